package org.dorsabex.android.inputmethod.japanese;

import com.google.common.base.Optional;

import java.util.List;

import app.settings.LayoutPrefs;

import org.dorsabex.android.inputmethod.japanese.hardwarekeyboard.HardwareKeyboard;
import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$KeyEvent;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$SessionCommand;

/**
 * The service's handling of the input view's events: candidate taps go to the engine as
 * SUBMIT_CANDIDATE, the narrow frame's kana/alphabet button switches the hardware keyboard's
 * composition mode in the engine, the menu's and toolbar's resize opens the resize frame and a
 * moved or resized keyboard is saved, the suggestion window's close button closes it, and the
 * background video's surface and play position re-apply the skin and keep where it resumes.
 */
public final class InputViewEventListener implements ViewEventListener {
    public final JapaneseInputMethodService service;

    public InputViewEventListener(JapaneseInputMethodService service) {
        this.service = service;
    }

    private CandidateHolder holder() {
        return (CandidateHolder) service.inputViewCallback;
    }

    private void sendCommand(ProtoCommands$SessionCommand command) {
        service.keyboardController.evaluateAsync(
                ProtoCommands$Input.newBuilder()
                        .setType(ProtoCommands$Input.CommandType.SEND_COMMAND)
                        .setCommand(command)
                        .build(),
                Optional.absent(),
                service.commandResultHandler);
    }

    /** Toggles kana and alphabet and tells the engine. */
    @Override
    public void onAction() {
        CandidateHolder holder = holder();
        holder.hardwareKeyboard.switchMode(HardwareKeyboard.CompositionSwitchMode.TOGGLE);
        holder.setNarrowMode(holder.narrowMode);
        sendCommand(ProtoCommands$SessionCommand.newBuilder()
                .setType(ProtoCommands$SessionCommand.CommandType.SWITCH_INPUT_MODE)
                .setCompositionMode(holder.hardwareKeyboard.compositionMode)
                .build());
    }

    /** The emoticon button leaves narrow mode, so the full input view with its palettes shows. */
    @Override
    public void onSelectionChanged(List<?> touchEvents) {
        holder().setNarrowMode(false);
    }

    @Override
    public void onCandidateSelected(ProtoCandidates$CandidateWord candidate, Optional<Integer> pageIndex) {
        service.onFeedback(FeedbackManager.FeedbackEvent.CANDIDATE_SELECTED);
        sendCommand(ProtoCommands$SessionCommand.newBuilder()
                .setType(ProtoCommands$SessionCommand.CommandType.SUBMIT_CANDIDATE)
                .setId(candidate.getId())
                .build());
    }

    /** A long press selects like a tap; there is no detail view yet. */
    @Override
    public void onCandidateLongPress(ProtoCandidates$CandidateWord candidate, Optional<Integer> pageIndex) {
        onCandidateSelected(candidate, pageIndex);
    }

    /**
     * The suggestion window's close button (the window has hidden itself): the window is closed
     * through its state too, which lets go of a suggestion still touched, so lifting the finger
     * chooses nothing.
     */
    @Override
    public void onSuggestionDismissed() {
        CandidateHolder holder = holder();
        if (holder.mozcView != null) {
            holder.mozcView.suggestionState.hide();
        }
    }

    /** The video's surface is ready (again): the skin and its video background are applied anew. */
    @Override
    public void onBackgroundSurfaceCreated(int state) {
        CandidateHolder holder = holder();
        if (holder.mozcView != null) {
            holder.applySkin();
        }
    }

    /** The video's play position, kept so that a new background view resumes there. */
    @Override
    public void onBackgroundPositionChanged(int position) {
        holder().backgroundViewProxy.backgroundPosition = position;
    }

    /** Saves the keyboard's new margins and height for the current orientation. */
    @Override
    public void onLayoutAdjustmentChanged(ViewMargins layoutAdjustment) {
        LayoutPrefs.saveLayoutAdjustment(service.sharedPreferences, service.getResources(),
                layoutAdjustment.left, layoutAdjustment.rightMargin, layoutAdjustment.bottomMargin,
                layoutAdjustment.topMargin, layoutAdjustment.floating);
    }

    /** Shows the resize frame over the keyboard with the current margins (from the menu or toolbar). */
    @Override
    public void resizeKeyboard(List<?> touchEvents) {
        CandidateHolder holder = holder();
        if (holder.mozcView != null && holder.viewMargins != null) {
            holder.mozcView.showResizeView(holder.viewMargins, this, service.isFullscreenMode());
        }
    }

    @Override
    public void showClipboard(List<?> touchEvents) {
        CandidateHolder holder = holder();
        if (holder.mozcView != null) {
            holder.mozcView.showClipboardInputView();
        }
    }

    /**
     * The emoticon palette was opened (MozcView.showEmoticonInputView has it search the word in
     * composition, or browse without one): the word leaves the composition.
     */
    @Override
    public void showCandidates(List<?> touchEvents) {
        CandidateHolder holder = holder();
        EmoticonInputView view = holder.mozcView == null ? null : holder.mozcView.emoticonInputView;
        if (view == null || !view.isInflated()) {
            return;
        }
        if (!service.composingText.isEmpty()) {
            sendCommand(ProtoCommands$SessionCommand.newBuilder()
                    .setType(ProtoCommands$SessionCommand.CommandType.RESET_CONTEXT)
                    .build());
        }
    }

    /**
     * A software key goes to the engine as a key event with its touches (the application gets it if
     * the engine leaves it); a keyboard change switches the engine's composition mode.
     */
    @Override
    public void onKeyEvent(ProtoCommands$KeyEvent keyEvent, KeyEventSource keyEventSource,
                           Keyboard.KeyboardSpecification specification, List<?> touchEvents) {
        if (!service.keyboardController.isEngineLoaded()) {
            // Without the engine, characters are typed as they are and other keys go to the
            // application.
            if (keyEvent != null && keyEvent.hasKeyCode() && keyEvent.getKeyCode() >= ' ') {
                service.commitText(new String(Character.toChars(keyEvent.getKeyCode())), 1);
            } else if (keyEventSource != null) {
                service.sendKeyEvent(keyEventSource);
            }
            return;
        }
        if (keyEvent == null) {
            if (specification != null) {
                sendCommand(ProtoCommands$SessionCommand.newBuilder()
                        .setType(ProtoCommands$SessionCommand.CommandType.SWITCH_INPUT_MODE)
                        .setCompositionMode(specification.compositionMode)
                        .build());
            }
            return;
        }
        org.dorsabex.android.inputmethod.japanese.protobuf.InputBuilder input = ProtoCommands$Input.newBuilder()
                .setType(ProtoCommands$Input.CommandType.SEND_KEY)
                .setKey(keyEvent);
        for (Object touchEvent : touchEvents) {
            if (touchEvent instanceof ProtoCommands$Input.TouchEvent) {
                input.addTouchEvents((ProtoCommands$Input.TouchEvent) touchEvent);
            }
        }
        service.keyboardController.evaluateAsync(input.build(),
                Optional.fromNullable(keyEventSource), service.commandResultHandler);
    }
}
