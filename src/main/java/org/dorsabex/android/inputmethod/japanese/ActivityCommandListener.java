/*
 * Passes a commands-ready callback on to the input method service: it ignores both supplied values
 * and sends an empty default Command to the host's command handler.
 */
package org.dorsabex.android.inputmethod.japanese;

import com.google.common.base.Optional;

import listener.CommandsReadyListener;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Command;

public final class ActivityCommandListener implements CommandsReadyListener {
    public final JapaneseInputMethodService host;

    public ActivityCommandListener(JapaneseInputMethodService host) {
        this.host = host;
    }

    @Override
    public final void onCommandsReady(Optional optional, Optional optional2) {
        ((DefaultCommandHandler) host.commandHandler).handle(ProtoCommands$Command.getDefaultInstance());
    }
}
