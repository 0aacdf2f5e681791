package org.dorsabex.android.inputmethod.japanese;

import com.google.common.base.Optional;

import java.util.List;

import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$KeyEvent;

/** Receives the events of the input view's parts (candidates, frames, background, layout). */
public interface ViewEventListener {
    /** The narrow frame's kana/alphabet button was pressed: toggle the hardware keyboard mode. */
    void onAction();

    /**
     * The narrow frame's emoticon button was pressed; the list holds the touch events of the
     * gesture, if any.
     */
    void onSelectionChanged(List<?> touchEvents);

    /** A candidate was chosen, with the page it was on. */
    void onCandidateSelected(ProtoCandidates$CandidateWord candidate, Optional<Integer> pageIndex);

    /** A candidate was long-pressed, with the page it was on. */
    void onCandidateLongPress(ProtoCandidates$CandidateWord candidate, Optional<Integer> pageIndex);

    /** The suggestion view was closed. */
    void onSuggestionDismissed();

    /** The background video surface exists; the argument is the view's state code. */
    void onBackgroundSurfaceCreated(int state);

    /** The background video reached a new position (in milliseconds). */
    void onBackgroundPositionChanged(int position);

    /** The user moved or resized the keyboard. */
    void onLayoutAdjustmentChanged(ViewMargins layoutAdjustment);

    /** Shows the overlay to move and resize the keyboard. */
    void resizeKeyboard(List<?> touchEvents);

    /** Shows the clipboard history panel. */
    void showClipboard(List<?> touchEvents);

    // The software keyboard's events.

    /**
     * A key of the software keyboard: the engine's key event (null for none: the keyboard only
     * changed to the specification, or a silent key was pressed), the key for the application if
     * the engine leaves it, the keyboard's specification (null if unchanged), and the touches.
     */
    default void onKeyEvent(ProtoCommands$KeyEvent keyEvent, KeyEventSource keyEventSource,
                            Keyboard.KeyboardSpecification specification, List<?> touchEvents) {
    }

    /** A system key (menu, input method picker, settings) was pressed. */
    default void onSystemKey(List<?> touchEvents) {
    }

    /** The symbol palette is about to open. */
    default void prepareSymbolInput() {
    }

    /** The symbol palette was shown. */
    default void onShowSymbolInputView(List<?> touchEvents) {
    }

    /** The emoticon palette was shown; it may ask for candidates. */
    default void showCandidates(List<?> touchEvents) {
    }

    /** The action key was pressed. */
    default void onActionKey(List<?> touchEvents) {
    }

    /** The extra key was pressed. */
    default void onExtraKey(List<?> touchEvents) {
    }
}
