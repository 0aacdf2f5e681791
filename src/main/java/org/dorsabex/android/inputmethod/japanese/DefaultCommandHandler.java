package org.dorsabex.android.inputmethod.japanese;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Command;

/**
 * Shows a command's output on the input view without touching the editor: the default (empty)
 * command clears the preedit and candidates.
 */
public final class DefaultCommandHandler {
    public final JapaneseInputMethodService service;

    public DefaultCommandHandler(JapaneseInputMethodService service) {
        this.service = service;
    }

    public final void handle(ProtoCommands$Command command) {
        InputViewCallback callback = service.inputViewCallback;
        if (callback instanceof CandidateHolder) {
            ((CandidateHolder) callback).render(command);
        }
    }
}
