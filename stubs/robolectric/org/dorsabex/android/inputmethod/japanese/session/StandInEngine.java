/* Part of the stand-in for the native conversion engine: evaluates one Input into an Output. */
package org.dorsabex.android.inputmethod.japanese.session;

import com.google.protobuf.ByteString;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dorsabex.android.inputmethod.japanese.protobuf.OutputBuilder;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$GenericStorageEntry;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Output;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoConfig$Config;

/**
 * The engine, for the commands the app sends: input sessions (ComposingSession), the symbol,
 * emoticon and emoji histories (in memory, newest first) and the user dictionaries
 * (UserDictionaryStore). There is no conversion dictionary; of the configuration (the whole of it
 * set by SET_CONFIG), the dictionary suggestions switch the candidates while composing.
 */
final class StandInEngine {
    /** Entries kept per history; the oldest go first. */
    static final int MAX_HISTORY = 100;

    private final Map<Long, ComposingSession> sessions = new HashMap<>();
    private long nextSessionId = 1;
    private final Map<ProtoCommands$GenericStorageEntry.StorageType, List<ByteString>> histories =
            new EnumMap<>(ProtoCommands$GenericStorageEntry.StorageType.class);
    final UserDictionaryStore userDictionaries = new UserDictionaryStore();
    private ProtoConfig$Config config = ProtoConfig$Config.getDefaultInstance();

    void setProfileDirectory(File directory) {
        userDictionaries.profileDirectory = directory;
    }

    ProtoCommands$Output evaluate(ProtoCommands$Input input) {
        OutputBuilder output = ProtoCommands$Output.newBuilder();
        if (input.hasId()) {
            output.setId(input.getId());
        }
        output.setErrorCode(ProtoCommands$Output.ErrorCode.SESSION_SUCCESS);
        switch (input.getType()) {
            case CREATE_SESSION: {
                long id = nextSessionId++;
                sessions.put(id, new ComposingSession());
                output.setId(id);
                break;
            }
            case DELETE_SESSION:
                sessions.remove(input.getId());
                break;
            case SEND_KEY:
            case SEND_COMMAND: {
                ComposingSession session = sessions.get(input.getId());
                if (session == null) {
                    output.setErrorCode(ProtoCommands$Output.ErrorCode.SESSION_FAILURE);
                    break;
                }
                session.suggest = !config.hasUseDictionarySuggest() || config.getUseDictionarySuggest();
                if (input.getType() == ProtoCommands$Input.CommandType.SEND_KEY) {
                    session.sendKey(input.getKey(), output);
                } else {
                    session.sendCommand(input.getCommand(), output);
                }
                break;
            }
            case SET_CONFIG:
                config = input.getConfig();
                break;
            case INSERT_TO_STORAGE:
                insertToStorage(input.getStorageEntry());
                output.setStorageEntry(input.getStorageEntry());
                break;
            case READ_ALL_FROM_STORAGE:
                output.setStorageEntry(ProtoCommands$GenericStorageEntry.newBuilder()
                        .setType(input.getStorageEntry().getType())
                        .addAllValue(history(input.getStorageEntry().getType())));
                break;
            case SEND_USER_DICTIONARY_COMMAND:
                output.setUserDictionaryCommandStatus(userDictionaries.execute(input.getUserDictionaryCommand()));
                break;
            default:
                output.setErrorCode(ProtoCommands$Output.ErrorCode.SESSION_FAILURE);
                break;
        }
        return output.build();
    }

    /** Each value goes to the front of its history; an equal older value is dropped. */
    private void insertToStorage(ProtoCommands$GenericStorageEntry entry) {
        List<ByteString> history = history(entry.getType());
        for (ByteString value : entry.getValueList()) {
            history.remove(value);
            history.add(0, value);
        }
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }
    }

    private List<ByteString> history(ProtoCommands$GenericStorageEntry.StorageType type) {
        return histories.computeIfAbsent(type, t -> new ArrayList<>());
    }
}
