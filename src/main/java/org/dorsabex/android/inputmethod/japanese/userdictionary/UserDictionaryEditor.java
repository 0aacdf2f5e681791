package org.dorsabex.android.inputmethod.japanese.userdictionary;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionary;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommand;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommandStatus;
import org.dorsabex.android.inputmethod.japanese.session.SessionExecutor;

/**
 * A user dictionary session in the engine: open it (which loads the storage), work on a
 * dictionary, save, close. Each step throws IllegalStateException when the engine reports a
 * failure.
 */
public final class UserDictionaryEditor {
    public final UserDictionaryCommandExecutor executor;
    /** The engine's user dictionary session; 0 while closed. */
    public long sessionId = 0;
    /** The dictionary worked on; 0 for none. */
    public long dictionaryId = 0;

    public UserDictionaryEditor(SessionExecutor sessionExecutor) {
        this.executor = new UserDictionaryCommandExecutor(sessionExecutor);
    }

    private ProtoUserDictionaryStorage$UserDictionaryCommandStatus run(
            ProtoUserDictionaryStorage$UserDictionaryCommand command) {
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus status = executor.execute(command);
        if (status.getStatus()
                != ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS) {
            throw new IllegalStateException(command.getType() + " failed: " + status.getStatus());
        }
        return status;
    }

    /**
     * Creates the session and loads the stored dictionaries into it. A failed load (e.g. no
     * storage yet) leaves the session empty.
     */
    public void open() {
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus status = run(
                ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
                        .setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.CREATE_SESSION)
                        .build());
        sessionId = status.getSessionId();
        executor.execute(ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
                .setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.LOAD)
                .setSessionId(sessionId)
                .build());
    }

    /**
     * Creates a dictionary and works on it from now on. When the name is taken (e.g. a second
     * import under the default name), "name (2)", "name (3)" and so on are tried.
     */
    public void createDictionary(String name) {
        String candidate = name;
        for (int suffix = 2; ; suffix++) {
            ProtoUserDictionaryStorage$UserDictionaryCommand command =
                    ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
                            .setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.CREATE_DICTIONARY)
                            .setSessionId(sessionId)
                            .setDictionaryName(candidate)
                            .build();
            ProtoUserDictionaryStorage$UserDictionaryCommandStatus status = executor.execute(command);
            if (status.getStatus()
                    != ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.DICTIONARY_NAME_DUPLICATED) {
                if (status.getStatus()
                        != ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS) {
                    throw new IllegalStateException(command.getType() + " failed: " + status.getStatus());
                }
                dictionaryId = status.getDictionaryId();
                return;
            }
            candidate = name + " (" + suffix + ")";
        }
    }

    /** Adds a word (reading key, written value, part of speech) to the dictionary. */
    public void addEntry(String key, String value, ProtoUserDictionaryStorage$UserDictionary.PosType pos) {
        run(ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
                .setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.ADD_ENTRY)
                .setSessionId(sessionId)
                .setDictionaryId(dictionaryId)
                .setEntry(ProtoUserDictionaryStorage$UserDictionary.Entry.newBuilder()
                        .setKey(key)
                        .setValue(value)
                        .setPos(pos))
                .build());
    }

    /** Writes the session's dictionaries to storage. */
    public void save() {
        run(ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
                .setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.SAVE)
                .setSessionId(sessionId)
                .build());
    }

    /** Ends the session; unsaved changes are dropped. */
    public void close() {
        if (sessionId == 0) {
            return;
        }
        try {
            run(ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
                    .setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.DELETE_SESSION)
                    .setSessionId(sessionId)
                    .build());
        } finally {
            sessionId = 0;
            dictionaryId = 0;
        }
    }
}
