package session;

import com.google.common.base.Optional;

/**
 * Receives the result of one command evaluated by the engine session: the command with its output
 * filled in, and the key event that caused it, if any.
 */
public interface EvaluationCallback {
    void onCompleted(Optional commandOption, Optional keyEventOption);
}
