package org.dorsabex.android.inputmethod.japanese;

import java.util.List;

import org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardActionListener;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;

/**
 * The software keyboard's action listener in the view manager: a press gives key-down feedback,
 * a release key-up feedback, and a typed key goes to the keyboard command dispatcher (functions,
 * mode changes, or a key for the engine).
 */
public final class KeyboardActionHandler implements KeyboardActionListener {
    public final CandidateHolder owner;

    public KeyboardActionHandler(CandidateHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onKey(int keyCode, List<ProtoCommands$Input.TouchEvent> touchEvents) {
        if (keyCode == Integer.MIN_VALUE) {
            return;
        }
        owner.keyboardCommandDispatcher.onCommand(keyCode, touchEvents);
    }

    @Override
    public void onPress(int keyCode) {
        if (keyCode != Integer.MIN_VALUE && owner.feedbackDispatcher != null) {
            owner.feedbackDispatcher.onFeedback(FeedbackManager.FeedbackEvent.KEY_DOWN);
        }
    }

    @Override
    public void onRelease(int keyCode) {
        if (keyCode != Integer.MIN_VALUE && owner.feedbackDispatcher != null) {
            owner.feedbackDispatcher.onFeedback(FeedbackManager.FeedbackEvent.KEY_UP);
        }
    }
}
