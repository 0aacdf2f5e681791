/*
 * Adjusts the keyboard's views before handing each candidate-window event on to the wrapped
 * callback. Depending on the event, it leaves compact mode, closes popups, hides sub-input views
 * or resets the candidate page. Every override calls the delegate as its last step, so the view
 * changes are in place before the callback runs. When the controller has no mozcView, the view
 * steps are skipped but the delegate is still called.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.View;

import com.google.common.base.Optional;

import java.util.List;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;

public final class CandidateViewListener extends FeedbackListener {

    /**
     * Shared holder whose compactMode flag and mozcView are read and changed here; the dispatcher
     * in this package works on the same holder.
     */
    public final CandidateHolder controller;
    /** The wrapped callback (FeedbackListener's), called after the views are adjusted. */
    private final CandidateWindowCallback delegate = callback;

    public CandidateViewListener(CandidateHolder controller, CandidateActionListener candidateActionListener) {
        super(candidateActionListener);
        this.controller = controller;
    }

    @Override
    public void showCandidates(List candidateWordList) {
        // Candidates, symbols and history all leave compact mode first, so the full view is shown.
        if (controller.compactMode) {
            controller.setCompactMode(false);
        }
        if (controller.mozcView != null) {
            controller.mozcView.closePopups();
            // The emoticon input view is brought up each time candidates are shown.
            controller.mozcView.showEmoticonInputView();
        }

        delegate.showCandidates(candidateWordList);
    }

    @Override
    public void showCandidateMenu(ProtoCandidates$CandidateWord candidateWord, Optional title) {
        if (controller.mozcView != null) {
            controller.mozcView.prepareCandidateMenu();
        }
        delegate.showCandidateMenu(candidateWord, title);
    }

    @Override
    public void showCandidateDescription(ProtoCandidates$CandidateWord candidateWord, Optional description) {
        delegate.showCandidateDescription(candidateWord, description);
    }

    @Override
    public void showSymbols(List symbolList) {
        if (controller.compactMode) {
            controller.setCompactMode(false);
        }
        if (controller.mozcView != null) {
            // A new symbol list always opens on its first page, index 0.
            controller.mozcView.candidateView.selectPage(0);
        }

        delegate.showSymbols(symbolList);
    }

    @Override
    public void showHistory(List historyList) {
        if (controller.compactMode) {
            controller.setCompactMode(false);
        }
        if (controller.mozcView != null) {
            controller.mozcView.closePopups();
            controller.mozcView.hideSubInputViews();
            ClipboardInputView clipboardInputView = controller.mozcView.getClipboardInputView();
            // The items are refreshed and the scroll reset only when the clipboard view was
            // hidden, so a view that is already open keeps its scroll position.
            if (clipboardInputView.getVisibility() != View.VISIBLE) {
                clipboardInputView.updateItems();
                clipboardInputView.resetScroll();
                clipboardInputView.setVisibility(View.VISIBLE);
            }
        }
        delegate.showHistory(historyList);
    }

    @Override
    public void showLoading() {
        if (controller.mozcView != null) {
            // Suggestions are turned off while loading is shown.
            controller.mozcView.setSuggestEnabled(false);
        }
        delegate.showLoading();
    }
}
