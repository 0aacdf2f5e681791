package org.dorsabex.android.inputmethod.japanese;

import android.widget.Toast;

import com.google.common.base.Optional;

import java.util.List;

import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard.KeyboardSpecification;
import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$Category;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$KeyEvent;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$SessionCommand;
import org.dorsabex.android.inputmethod.japanese.protobuf.SessionCommandBuilder;

/**
 * The service side of the candidate window: candidate taps, selections and keys go to the engine,
 * chosen symbols and emoticons are committed to the editor, and window moves are saved. The
 * view side (showing panels and lists) is done by CandidateViewListener before it calls here, so
 * the show calls that only concern the views have nothing left to do on this side; the suggestions,
 * which FeedbackListener passes straight on, are shown from here.
 */
public final class CandidateActionListener implements CandidateWindowCallback {
    public final JapaneseInputMethodService service;

    public CandidateActionListener(JapaneseInputMethodService service) {
        this.service = service;
    }

    private CandidateHolder holder() {
        return (CandidateHolder) service.inputViewCallback;
    }

    private void evaluate(ProtoCommands$Input input) {
        if (service.keyboardController != null) {
            service.keyboardController.evaluateAsync(input, Optional.absent(),
                    service.commandResultHandler);
        }
    }

    private void sendCommand(ProtoCommands$SessionCommand.CommandType type, Optional<Integer> id) {
        SessionCommandBuilder command = ProtoCommands$SessionCommand.newBuilder().setType(type);
        if (id.isPresent()) {
            command.setId(id.get());
        }
        evaluate(ProtoCommands$Input.newBuilder()
                .setType(ProtoCommands$Input.CommandType.SEND_COMMAND)
                .setCommand(command.build())
                .build());
    }

    /** Clears the candidates shown. */
    @Override
    public void clearCandidates() {
        CandidateHolder holder = holder();
        if (holder != null) {
            holder.hide();
        }
    }

    /** Cancels the composition. */
    @Override
    public void clearInput() {
        sendCommand(ProtoCommands$SessionCommand.CommandType.REVERT, Optional.<Integer>absent());
    }

    @Override
    public void closeWindow() {
        service.requestHideSelf(0);
    }

    /**
     * Commits the candidate through the engine; an AI candidate (negative id, unknown to the
     * engine) is committed in place of the composition, which the engine then drops.
     */
    @Override
    public void commitCandidate(ProtoCandidates$CandidateWord word) {
        service.onFeedback(FeedbackManager.FeedbackEvent.CANDIDATE_SELECTED);
        if (word.getId() < 0) {
            service.commitText(word.getValue(), 1);
            sendCommand(ProtoCommands$SessionCommand.CommandType.REVERT, Optional.<Integer>absent());
            return;
        }
        sendCommand(ProtoCommands$SessionCommand.CommandType.SUBMIT_CANDIDATE, Optional.of(word.getId()));
    }

    /** Closes the panels shown over the keyboard. */
    @Override
    public void dismissPopup() {
        CandidateHolder holder = holder();
        if (holder != null) {
            holder.hideSubInputView();
        }
    }

    /** Sends a key to the engine; its result comes back to the command result handler. */
    @Override
    public void handleKeyEvent(ProtoCommands$KeyEvent keyEvent, CharToKeyCodeMapper keyCodeMapper,
                               KeyboardSpecification keyboardSpecification, List inputModeSpecialKey) {
        if (keyEvent == null) {
            return;
        }
        evaluate(ProtoCommands$Input.newBuilder()
                .setType(ProtoCommands$Input.CommandType.SEND_KEY)
                .setKey(keyEvent)
                .build());
    }

    @Override
    public void hideCandidateWindow() {
        clearCandidates();
    }

    @Override
    public void onFeedback(FeedbackManager.FeedbackEvent event) {
        service.onFeedback(event);
    }

    /** Moves the engine's focus to the candidate (e.g. scrolling to it with a key). */
    @Override
    public void selectCandidate(int i) {
        sendCommand(ProtoCommands$SessionCommand.CommandType.SELECT_CANDIDATE, Optional.of(i));
    }

    /** The tab of a panel changed; only the panel keeps it. */
    @Override
    public void setSelectedTab(int i) {
    }

    /** Shows the candidate's value and description in a toast. */
    @Override
    public void showCandidateDetails(ProtoCandidates$CandidateWord word) {
        String description = word.getAnnotation().getDescription();
        String text = description == null || description.isEmpty()
                ? word.getValue() : word.getValue() + "\n" + description;
        showMessage(text);
    }

    /** Highlights the candidate in the engine without committing it. */
    @Override
    public void showCandidateHint(ProtoCandidates$CandidateWord word, Optional optional) {
        sendCommand(ProtoCommands$SessionCommand.CommandType.HIGHLIGHT_CANDIDATE, Optional.of(word.getId()));
    }

    @Override
    public void showCandidateMenu(ProtoCandidates$CandidateWord word, Optional optional) {
        showCandidateDetails(word);
    }

    @Override
    public void showCandidates(List list) {
    }

    /** An emoticon was chosen: it is committed. */
    @Override
    public void showCategory(EmoticonInputView.MajorCategory majorCategory, String str) {
        if (str != null && !str.isEmpty()) {
            service.commitText(str, 1);
        }
    }

    @Override
    public void showCategoryTitle(SymbolMajorCategory symbolMajorCategory, String str) {
    }

    @Override
    public void showEmoticons(List list) {
    }

    @Override
    public void showHistory(List list) {
    }

    @Override
    public void showBritenixList(List list) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String str) {
        if (str != null && !str.isEmpty()) {
            Toast.makeText(service, str, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSearchResults(List list) {
    }

    /** Shows the engine's suggestions (candidate words) in the suggestion window; none closes it. */
    @Override
    public void showSuggestions(List list) {
        CandidateHolder holder = holder();
        if (holder != null && holder.mozcView != null) {
            holder.mozcView.showSuggestions(ProtoCandidates$CandidateList.newBuilder()
                    .setCategory(ProtoCandidates$Category.SUGGESTION)
                    .addAllCandidates((List<ProtoCandidates$CandidateWord>) list)
                    .build());
        }
    }

    /** A symbol was chosen: it is committed when z says so. */
    @Override
    public void showSymbolCategory(SymbolMajorCategory symbolMajorCategory, String str, boolean z) {
        if (z && str != null && !str.isEmpty()) {
            service.onFeedback(FeedbackManager.FeedbackEvent.CANDIDATE_SELECTED);
            service.commitText(str, 1);
            // A pair of brackets puts the cursor between them, when so set.
            int opening = Character.getType(str.charAt(0));
            if (service.clientPreferences != null && service.clientPreferences.cursorInsideBracket && str.length() == 2
                    && (opening == Character.START_PUNCTUATION || opening == Character.INITIAL_QUOTE_PUNCTUATION)) {
                JapaneseInputMethodService.moveCursor(service.getCurrentInputConnection(), -1);
            }
            // A symbol typed from the palette heads its category's history.
            CandidateHolder holder = holder();
            if (symbolMajorCategory != null && holder != null && holder.mozcView != null
                    && holder.mozcView.symbolInputView != null) {
                holder.mozcView.symbolInputView.addHistory(symbolMajorCategory, str);
            }
        }
    }

    @Override
    public void showSymbols(List list) {
    }

    @Override
    public void showCandidateDescription(ProtoCandidates$CandidateWord word, Optional optional) {
    }

    /** Saves the window's new margins; the preference change applies them to the input view. */
    @Override
    public void updateWindowPosition(ViewMargins viewMargins) {
        CandidateHolder holder = holder();
        if (holder != null && holder.viewEventListener != null) {
            holder.viewEventListener.onLayoutAdjustmentChanged(viewMargins);
        }
    }

    /** Closes the panels and leaves compact mode. */
    @Override
    public void resetView() {
        CandidateHolder holder = holder();
        if (holder != null) {
            holder.setCompactMode(false);
            holder.hideSubInputView();
        }
    }
}
