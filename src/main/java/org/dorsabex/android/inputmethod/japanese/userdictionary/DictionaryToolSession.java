package org.dorsabex.android.inputmethod.japanese.userdictionary;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import org.dorsabex.android.inputmethod.japanese.IoUtil;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionary;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommand;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommandStatus;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryStorage;
import org.dorsabex.android.inputmethod.japanese.session.SessionExecutor;

/**
 * The user dictionary tool's engine session: the dictionaries as last read from the engine, the
 * dictionary shown, the entry being edited, and a pending import. Changes mark it dirty; commit
 * saves them and reads the dictionaries again.
 */
public final class DictionaryToolSession {
    public final UserDictionaryCommandExecutor commandExecutor;

    /** The engine's user dictionary session; 0 while closed. */
    public long sessionId = 0;
    /** The dictionary shown; 0 for none. */
    public long dictionaryId = 0;
    /** The entry being edited, as an index into the shown dictionary. */
    public int entryIndex = 0;
    /** The dictionaries as last read (GET_STORAGE). */
    public ProtoUserDictionaryStorage$UserDictionaryStorage storage =
            ProtoUserDictionaryStorage$UserDictionaryStorage.getDefaultInstance();
    /** Whether there are changes not yet saved. */
    public boolean dirty = false;

    /** Pending import: the opened zip (while an entry is chosen), the text and its source name. */
    public ZipFile zipFile;
    public String importData;
    public String importSource;
    /** The dictionary names when the import started, to name a new dictionary uniquely. */
    public List<String> existingNames = new ArrayList<>();

    public DictionaryToolSession(SessionExecutor sessionExecutor) {
        this.commandExecutor = new UserDictionaryCommandExecutor(sessionExecutor);
    }

    private static boolean ok(ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status status) {
        return status == ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS;
    }

    /**
     * Opens the session with the stored dictionaries, keeping at least one, and shows the first.
     */
    public ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status open() {
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus created = commandExecutor.execute(
                ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
                        .setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.CREATE_SESSION)
                        .build());
        if (!ok(created.getStatus())) {
            return created.getStatus();
        }
        sessionId = created.getSessionId();
        // A missing storage file leaves the session empty; the engine then keeps one dictionary.
        commandExecutor.execute(ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
                .setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.LOAD)
                .setSessionId(sessionId)
                .setEnsureNonEmptyStorage(true)
                .build());
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status status = commit();
        if (ok(status) && storage.getDictionariesCount() > 0) {
            dictionaryId = storage.getDictionaries(0).getId();
        }
        return status;
    }

    /** Saves the changes, if any, then reads the dictionaries again. */
    public ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status commit() {
        if (dirty) {
            ProtoUserDictionaryStorage$UserDictionaryCommandStatus saved = commandExecutor.execute(
                    ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
                            .setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.SAVE)
                            .setSessionId(sessionId)
                            .build());
            if (!ok(saved.getStatus())) {
                return saved.getStatus();
            }
            dirty = false;
        }
        return readStorage();
    }

    /**
     * Reads the dictionaries again without saving, so that changes not yet saved (an edited entry)
     * show.
     */
    public ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status readStorage() {
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus read = commandExecutor.execute(
                ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
                        .setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.GET_STORAGE)
                        .setSessionId(sessionId)
                        .build());
        if (ok(read.getStatus())) {
            storage = read.getStorage();
        }
        return read.getStatus();
    }

    /** The dictionary shown, or null when it is not in the storage. */
    public ProtoUserDictionaryStorage$UserDictionary getDictionary() {
        for (ProtoUserDictionaryStorage$UserDictionary dictionary : storage.getDictionariesList()) {
            if (dictionary.getId() == dictionaryId) {
                return dictionary;
            }
        }
        return null;
    }

    /** The names of all dictionaries, in storage order. */
    public List<String> getDictionaryNames() {
        List<String> names = new ArrayList<>();
        for (ProtoUserDictionaryStorage$UserDictionary dictionary : storage.getDictionariesList()) {
            names.add(dictionary.getName());
        }
        return names;
    }

    /** Adds a word with its reading to the shown dictionary and commits. */
    public ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status addEntry(
            String word, String reading, ProtoUserDictionaryStorage$UserDictionary.PosType pos) {
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus added = commandExecutor.execute(
                ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
                        .setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.ADD_ENTRY)
                        .setSessionId(sessionId)
                        .setDictionaryId(dictionaryId)
                        .setEntry(ProtoUserDictionaryStorage$UserDictionary.Entry.newBuilder()
                                .setKey(reading)
                                .setValue(word)
                                .setPos(pos))
                        .build());
        if (!ok(added.getStatus())) {
            return added.getStatus();
        }
        dirty = true;
        return commit();
    }

    /** Deletes the entry at the index of the shown dictionary and commits. */
    public ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status deleteEntry(int index) {
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus deleted = commandExecutor.execute(
                ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
                        .setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.DELETE_ENTRY)
                        .setSessionId(sessionId)
                        .setDictionaryId(dictionaryId)
                        .addEntryIndex(index)
                        .build());
        if (!ok(deleted.getStatus())) {
            return deleted.getStatus();
        }
        dirty = true;
        return commit();
    }

    /** Deletes the shown dictionary, commits, and shows the first one left. */
    public ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status deleteDictionary() {
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus deleted = commandExecutor.execute(
                ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
                        .setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.DELETE_DICTIONARY)
                        .setSessionId(sessionId)
                        .setDictionaryId(dictionaryId)
                        .setEnsureNonEmptyStorage(true)
                        .build());
        if (!ok(deleted.getStatus())) {
            return deleted.getStatus();
        }
        dirty = true;
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status status = commit();
        dictionaryId = storage.getDictionariesCount() > 0 ? storage.getDictionaries(0).getId() : 0;
        return status;
    }

    /** Drops the pending import and closes its zip. */
    public void clearImport() {
        IoUtil.closeQuietly(zipFile);
        zipFile = null;
        importData = null;
        importSource = null;
    }

    /** Saves what is left, then ends the session. */
    public void close() {
        if (sessionId == 0) {
            return;
        }
        try {
            commit();
            commandExecutor.execute(ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
                    .setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.DELETE_SESSION)
                    .setSessionId(sessionId)
                    .build());
        } finally {
            clearImport();
            sessionId = 0;
        }
    }
}
