package org.dorsabex.android.inputmethod.japanese;

import com.google.common.base.Optional;

import java.util.List;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;

/**
 * Passes the candidate events of a view (the suggestion view) to a candidate window callback: a
 * chosen candidate is committed, a long-pressed one shows its details, and dismissing the view
 * clears the candidates. The other view events do not concern the candidate window.
 */
public final class CallbackViewEventListener implements ViewEventListener {
    public final CandidateWindowCallback callback;

    public CallbackViewEventListener(CandidateWindowCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAction() {
    }

    @Override
    public void onSelectionChanged(List<?> touchEvents) {
    }

    @Override
    public void onCandidateSelected(ProtoCandidates$CandidateWord candidate, Optional<Integer> pageIndex) {
        if (callback != null) {
            callback.commitCandidate(candidate);
        }
    }

    @Override
    public void onCandidateLongPress(ProtoCandidates$CandidateWord candidate, Optional<Integer> pageIndex) {
        if (callback != null) {
            callback.showCandidateDetails(candidate);
        }
    }

    @Override
    public void onSuggestionDismissed() {
        if (callback != null) {
            callback.clearCandidates();
        }
    }

    @Override
    public void onBackgroundSurfaceCreated(int state) {
    }

    @Override
    public void onBackgroundPositionChanged(int position) {
    }

    @Override
    public void onLayoutAdjustmentChanged(ViewMargins layoutAdjustment) {
        if (callback != null) {
            callback.updateWindowPosition(layoutAdjustment);
        }
    }

    @Override
    public void resizeKeyboard(List<?> touchEvents) {
    }

    @Override
    public void showClipboard(List<?> touchEvents) {
    }
}
