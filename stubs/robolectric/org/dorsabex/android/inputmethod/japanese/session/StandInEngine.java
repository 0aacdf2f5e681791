/* Part of the stand-in for the native conversion engine: evaluates one Input into an Output. */
package org.dorsabex.android.inputmethod.japanese.session;

import com.google.protobuf.ByteString;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoEngineBuilder$EngineReloadResponse;

/**
 * The engine: input sessions (ComposingSession), the symbol, emoticon and emoji histories (kept in
 * files in the profile directory, newest first), the user dictionaries (UserDictionaryStore), and
 * the configuration and request last set. There is no conversion dictionary.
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
    private File profileDirectory;

    void setProfileDirectory(File directory) {
        profileDirectory = directory;
        userDictionaries.profileDirectory = directory;
        histories.clear();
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
            case TEST_SEND_KEY:
            case SEND_COMMAND: {
                ComposingSession session = sessions.get(input.getId());
                if (session == null) {
                    output.setErrorCode(ProtoCommands$Output.ErrorCode.SESSION_FAILURE);
                    break;
                }
                if (input.getType() == ProtoCommands$Input.CommandType.TEST_SEND_KEY) {
                    // Tells whether the key would be consumed, without changing the session.
                    OutputBuilder test = ProtoCommands$Output.newBuilder();
                    session.copy().sendKey(input.getKey(), test);
                    output.setConsumed(test.getConsumed());
                } else if (input.getType() == ProtoCommands$Input.CommandType.SEND_KEY) {
                    session.sendKey(input.getKey(), output);
                } else {
                    session.sendCommand(input.getCommand(), output);
                }
                break;
            }
            case GET_CONFIG:
                output.setConfig(config);
                break;
            case SET_CONFIG:
            case SET_IMPOSED_CONFIG:
                config = input.getConfig();
                output.setConfig(config);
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
            case CLEAR_STORAGE:
                history(input.getStorageEntry().getType()).clear();
                writeHistory(input.getStorageEntry().getType());
                output.setStorageEntry(ProtoCommands$GenericStorageEntry.newBuilder()
                        .setType(input.getStorageEntry().getType()));
                break;
            case SEND_USER_DICTIONARY_COMMAND:
                output.setUserDictionaryCommandStatus(userDictionaries.execute(input.getUserDictionaryCommand()));
                break;
            case SEND_ENGINE_RELOAD_REQUEST:
                output.setEngineReloadResponse(ProtoEngineBuilder$EngineReloadResponse.newBuilder()
                        .setStatus(ProtoEngineBuilder$EngineReloadResponse.Status.RELOADED)
                        .setRequest(input.getEngineReloadRequest()));
                break;
            case SET_REQUEST:
            case RELOAD:
            case NO_OPERATION:
            case SYNC_DATA:
            case CLEANUP:
            case SHUTDOWN:
            case CLEAR_USER_HISTORY:
            case CLEAR_USER_PREDICTION:
            case CLEAR_UNUSED_USER_PREDICTION:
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
        writeHistory(entry.getType());
    }

    private File historyFile(ProtoCommands$GenericStorageEntry.StorageType type) {
        return profileDirectory == null ? null
                : new File(profileDirectory, type.name().toLowerCase(java.util.Locale.ROOT) + ".db");
    }

    private List<ByteString> history(ProtoCommands$GenericStorageEntry.StorageType type) {
        List<ByteString> history = histories.get(type);
        if (history == null) {
            history = new ArrayList<>();
            File file = historyFile(type);
            if (file != null && file.isFile()) {
                try (InputStream in = new FileInputStream(file)) {
                    history.addAll(ProtoCommands$GenericStorageEntry.parseFrom(in).getValueList());
                } catch (IOException e) {
                    // A broken history file starts an empty history.
                }
            }
            histories.put(type, history);
        }
        return history;
    }

    private void writeHistory(ProtoCommands$GenericStorageEntry.StorageType type) {
        File file = historyFile(type);
        if (file == null) {
            return;
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            ProtoCommands$GenericStorageEntry.newBuilder().setType(type).addAllValue(history(type)).build().writeTo(out);
        } catch (IOException e) {
            // The history stays in memory.
        }
    }
}
