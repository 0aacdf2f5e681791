/*
 * Wraps each user dictionary command in an engine input of type SEND_USER_DICTIONARY_COMMAND,
 * evaluates it synchronously through the shared SessionExecutor and returns just the command
 * status from the output. An unloaded engine and a RuntimeException during evaluation both become
 * a newly built UNKNOWN_ERROR status, so callers such as UserDictionaryEditor check a status
 * instead of catching those failures.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommand;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommandStatus;
import org.dorsabex.android.inputmethod.japanese.session.SessionExecutor;

/** Runs user dictionary commands in the engine and returns their status. */
public final class UserDictionaryCommandExecutor {
    public final SessionExecutor sessionExecutor;

    public UserDictionaryCommandExecutor(SessionExecutor sessionExecutor) {
        this.sessionExecutor = sessionExecutor;
    }

    /**
     * Runs the command synchronously (it waits for earlier engine commands). Without a ready
     * engine, or when it fails, the status is UNKNOWN_ERROR.
     */
    public ProtoUserDictionaryStorage$UserDictionaryCommandStatus execute(
            ProtoUserDictionaryStorage$UserDictionaryCommand command) {
        // Checked first, so nothing is sent to an engine that has not loaded.
        if (!sessionExecutor.isEngineLoaded()) {
            return unknownError();
        }
        try {
            return evaluate(command);
        } catch (RuntimeException e) {
            // A runtime failure is passed on together with the command type, then mapped to the
            // same error status as an unloaded engine.
            org.dorsabex.android.inputmethod.japanese.util.c_2.n("User dictionary command failed: " + command.getType(), e);
            return unknownError();
        }
    }

    /**
     * A new status is built on each call, carrying only the UNKNOWN_ERROR code.
     */
    private static ProtoUserDictionaryStorage$UserDictionaryCommandStatus unknownError() {
        return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.newBuilder()
                .setStatus(ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.UNKNOWN_ERROR)
                .build();
    }

    private ProtoUserDictionaryStorage$UserDictionaryCommandStatus evaluate(
            ProtoUserDictionaryStorage$UserDictionaryCommand command) {
        return sessionExecutor.evaluateSynchronously(ProtoCommands$Input.newBuilder()
                        .setType(ProtoCommands$Input.CommandType.SEND_USER_DICTIONARY_COMMAND)
                        .setUserDictionaryCommand(command)
                        .build())
                .getOutput().getUserDictionaryCommandStatus();
    }
}
