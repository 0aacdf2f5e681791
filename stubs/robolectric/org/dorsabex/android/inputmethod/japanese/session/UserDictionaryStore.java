/* Part of the stand-in for the native conversion engine: the user dictionaries and their file. */
package org.dorsabex.android.inputmethod.japanese.session;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionary;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommand;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommandStatus;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryStorage;
import org.dorsabex.android.inputmethod.japanese.protobuf.UserDictionaryBuilder;
import org.dorsabex.android.inputmethod.japanese.protobuf.UserDictionaryCommandStatusBuilder;
import org.robolectric.RuntimeEnvironment;

import info.selvatia.android.inputmethod.japanese.R;

/**
 * The user dictionary store: sessions, each with its own copy of the dictionaries, loaded from
 * and saved to the user dictionary file (a serialized UserDictionaryStorage) in the profile
 * directory. Only the commands the app sends are taken.
 */
final class UserDictionaryStore {
    static final String FILE_NAME = "user_dictionary.db";
    static final int MAX_DICTIONARIES = 100;
    static final int MAX_ENTRIES = 1000000;
    static final int MAX_TEXT_LENGTH = 300;
    static final long MAX_FILE_SIZE = 100L * 1024 * 1024;
    /** The name of the dictionary made to keep the storage non-empty. */
    static final String DEFAULT_NAME = "User Dictionary 1";

    private static final class Session {
        List<ProtoUserDictionaryStorage$UserDictionary> dictionaries = new ArrayList<>();
    }

    private final Map<Long, Session> sessions = new HashMap<>();
    private final Random random = new Random();
    private long nextSessionId = 1;
    /** The profile directory; the file is not read or written while it is unknown. */
    File profileDirectory;

    private File file() {
        return profileDirectory == null ? null : new File(profileDirectory, FILE_NAME);
    }

    private static UserDictionaryCommandStatusBuilder status(
            ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status status) {
        return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.newBuilder().setStatus(status);
    }

    private static final ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status SUCCESS =
            ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS;

    ProtoUserDictionaryStorage$UserDictionaryCommandStatus execute(
            ProtoUserDictionaryStorage$UserDictionaryCommand command) {
        return run(command).build();
    }

    private UserDictionaryCommandStatusBuilder run(ProtoUserDictionaryStorage$UserDictionaryCommand command) {
        switch (command.getType()) {
            case CLEAR_STORAGE:
                return clearStorage();
            case CREATE_SESSION: {
                long id = nextSessionId++;
                sessions.put(id, new Session());
                return status(SUCCESS).setSessionId(id);
            }
            default:
                break;
        }
        Session session = sessions.get(command.getSessionId());
        if (session == null) {
            return status(ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.UNKNOWN_SESSION_ID);
        }
        switch (command.getType()) {
            case DELETE_SESSION:
                sessions.remove(command.getSessionId());
                return status(SUCCESS);
            case LOAD:
                return load(session, command.getEnsureNonEmptyStorage());
            case SAVE:
                return save(session);
            case GET_STORAGE:
                return status(SUCCESS).setStorage(storage(session));
            case CREATE_DICTIONARY:
                return createDictionary(session, command.getDictionaryName());
            default:
                break;
        }
        int index = indexOf(session, command.getDictionaryId());
        if (command.getType() == ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.IMPORT_DATA) {
            return importData(session, command, index);
        }
        if (index < 0) {
            return status(ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.UNKNOWN_DICTIONARY_ID);
        }
        ProtoUserDictionaryStorage$UserDictionary dictionary = session.dictionaries.get(index);
        switch (command.getType()) {
            case DELETE_DICTIONARY:
                session.dictionaries.remove(index);
                if (session.dictionaries.isEmpty() && command.getEnsureNonEmptyStorage()) {
                    session.dictionaries.add(newDictionary(DEFAULT_NAME));
                }
                return status(SUCCESS);
            case RENAME_DICTIONARY: {
                ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status check =
                        checkName(session, command.getDictionaryName(), dictionary.getId());
                if (check != SUCCESS) {
                    return status(check);
                }
                session.dictionaries.set(index, dictionary.toBuilder().setName(command.getDictionaryName()).build());
                return status(SUCCESS).setDictionaryId(dictionary.getId());
            }
            case ADD_ENTRY: {
                if (dictionary.getEntriesCount() >= MAX_ENTRIES) {
                    return status(ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.ENTRY_SIZE_LIMIT_EXCEEDED);
                }
                ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status check = checkEntry(command.getEntry());
                if (check != SUCCESS) {
                    return status(check);
                }
                session.dictionaries.set(index, dictionary.toBuilder().addEntries(command.getEntry()).build());
                return status(SUCCESS);
            }
            case EDIT_ENTRY: {
                if (command.getEntryIndexCount() != 1 || !inRange(dictionary, command.getEntryIndex(0))) {
                    return status(ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.ENTRY_INDEX_OUT_OF_RANGE);
                }
                ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status check = checkEntry(command.getEntry());
                if (check != SUCCESS) {
                    return status(check);
                }
                session.dictionaries.set(index, dictionary.toBuilder()
                        .setEntries(command.getEntryIndex(0), command.getEntry()).build());
                return status(SUCCESS);
            }
            case DELETE_ENTRY: {
                List<ProtoUserDictionaryStorage$UserDictionary.Entry> entries = new ArrayList<>(dictionary.getEntriesList());
                List<Integer> indices = new ArrayList<>(command.getEntryIndexList());
                for (int entryIndex : indices) {
                    if (!inRange(dictionary, entryIndex)) {
                        return status(ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.ENTRY_INDEX_OUT_OF_RANGE);
                    }
                }
                indices.sort(null);
                for (int i = indices.size() - 1; i >= 0; i--) {
                    if (i == indices.size() - 1 || !indices.get(i).equals(indices.get(i + 1))) {
                        entries.remove((int) indices.get(i));
                    }
                }
                session.dictionaries.set(index, dictionary.toBuilder().clearEntries().addAllEntries(entries).build());
                return status(SUCCESS);
            }
            default:
                return status(ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.UNKNOWN_COMMAND);
        }
    }

    private static boolean inRange(ProtoUserDictionaryStorage$UserDictionary dictionary, int index) {
        return index >= 0 && index < dictionary.getEntriesCount();
    }

    private static int indexOf(Session session, long dictionaryId) {
        for (int i = 0; i < session.dictionaries.size(); i++) {
            if (session.dictionaries.get(i).getId() == dictionaryId) {
                return i;
            }
        }
        return -1;
    }

    private static ProtoUserDictionaryStorage$UserDictionaryStorage storage(Session session) {
        return ProtoUserDictionaryStorage$UserDictionaryStorage.newBuilder()
                .addAllDictionaries(session.dictionaries).build();
    }

    private ProtoUserDictionaryStorage$UserDictionary newDictionary(String name) {
        long id;
        do {
            id = random.nextLong() & Long.MAX_VALUE;
        } while (id == 0);
        return ProtoUserDictionaryStorage$UserDictionary.newBuilder().setId(id).setName(name).setEnabled(true).build();
    }

    private static boolean hasInvalidCharacter(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isISOControl(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status checkName(
            Session session, String name, long ownId) {
        if (name.isEmpty()) {
            return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.DICTIONARY_NAME_EMPTY;
        }
        if (name.length() > MAX_TEXT_LENGTH) {
            return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.DICTIONARY_NAME_TOO_LONG;
        }
        if (hasInvalidCharacter(name)) {
            return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.DICTIONARY_NAME_CONTAINS_INVALID_CHARACTER;
        }
        for (ProtoUserDictionaryStorage$UserDictionary dictionary : session.dictionaries) {
            if (dictionary.getId() != ownId && dictionary.getName().equals(name)) {
                return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.DICTIONARY_NAME_DUPLICATED;
            }
        }
        return SUCCESS;
    }

    static ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status checkEntry(
            ProtoUserDictionaryStorage$UserDictionary.Entry entry) {
        if (entry.getKey().isEmpty()) {
            return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.READING_EMPTY;
        }
        if (entry.getKey().length() > MAX_TEXT_LENGTH) {
            return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.READING_TOO_LONG;
        }
        if (hasInvalidCharacter(entry.getKey())) {
            return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.READING_CONTAINS_INVALID_CHARACTER;
        }
        if (entry.getValue().isEmpty()) {
            return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.WORD_EMPTY;
        }
        if (entry.getValue().length() > MAX_TEXT_LENGTH) {
            return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.WORD_TOO_LONG;
        }
        if (hasInvalidCharacter(entry.getValue())) {
            return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.WORD_CONTAINS_INVALID_CHARACTER;
        }
        if (!entry.hasPos()) {
            return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.INVALID_POS_TYPE;
        }
        if (entry.getComment().length() > MAX_TEXT_LENGTH) {
            return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.COMMENT_TOO_LONG;
        }
        if (hasInvalidCharacter(entry.getComment())) {
            return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.COMMENT_CONTAINS_INVALID_CHARACTER;
        }
        return SUCCESS;
    }

    private UserDictionaryCommandStatusBuilder createDictionary(Session session, String name) {
        if (session.dictionaries.size() >= MAX_DICTIONARIES) {
            return status(ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.DICTIONARY_SIZE_LIMIT_EXCEEDED);
        }
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status check = checkName(session, name, 0);
        if (check != SUCCESS) {
            return status(check);
        }
        ProtoUserDictionaryStorage$UserDictionary dictionary = newDictionary(name);
        session.dictionaries.add(dictionary);
        return status(SUCCESS).setDictionaryId(dictionary.getId());
    }

    /**
     * Imports tab-separated lines (reading, word, part of speech, optional comment) into the
     * dictionary, or into a new one named by the command. Lines that do not make a valid entry
     * are skipped and reported; entries beyond the size limit are not imported.
     */
    private UserDictionaryCommandStatusBuilder importData(
            Session session, ProtoUserDictionaryStorage$UserDictionaryCommand command, int index) {
        if (index < 0) {
            if (command.hasDictionaryId() || !command.hasDictionaryName()) {
                return status(ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.UNKNOWN_DICTIONARY_ID);
            }
            UserDictionaryCommandStatusBuilder created = createDictionary(session, command.getDictionaryName());
            if (created.getStatus() != SUCCESS) {
                return created;
            }
            index = indexOf(session, created.getDictionaryId());
        }
        UserDictionaryBuilder dictionary = session.dictionaries.get(index).toBuilder();
        boolean invalid = false;
        boolean tooMany = false;
        // Only plain tab-separated lines are read here, with the part of speech matched by its
        // exact label; the real conversion engine's importer also reads the export formats of
        // other input methods and works out their encoding.
        for (String line : command.getData().split("\r?\n")) {
            if (line.isEmpty() || line.startsWith("#") || line.startsWith("!")) {
                continue;
            }
            String[] columns = line.split("\t", -1);
            ProtoUserDictionaryStorage$UserDictionary.PosType pos = columns.length >= 3 ? posType(columns[2]) : null;
            if (pos == null) {
                invalid = true;
                continue;
            }
            ProtoUserDictionaryStorage$UserDictionary.Entry entry = ProtoUserDictionaryStorage$UserDictionary.Entry.newBuilder()
                    .setKey(columns[0])
                    .setValue(columns[1])
                    .setPos(pos)
                    .setComment(columns.length >= 4 ? columns[3] : "")
                    .build();
            if (checkEntry(entry) != SUCCESS) {
                invalid = true;
                continue;
            }
            if (dictionary.getEntriesCount() >= MAX_ENTRIES) {
                tooMany = true;
                break;
            }
            dictionary.addEntries(entry);
        }
        session.dictionaries.set(index, dictionary.build());
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status result = tooMany
                ? ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.IMPORT_TOO_MANY_WORDS
                : invalid ? ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.IMPORT_INVALID_ENTRIES : SUCCESS;
        return status(result).setDictionaryId(dictionary.getId());
    }

    /**
     * The part of speech of the Japanese label (the labels of the app's word dialog, in PosType
     * number order); null for an unknown label.
     */
    static ProtoUserDictionaryStorage$UserDictionary.PosType posType(String label) {
        // The label is looked up in the app's own string array through Robolectric's application
        // resources, whereas the native engine uses a part-of-speech table of its own and has no
        // access to Android resources.
        int index = Arrays.asList(RuntimeEnvironment.getApplication().getResources()
                .getStringArray(R.array.user_dictionary_tool_pos_labels)).indexOf(label.trim());
        return index < 0 ? null : ProtoUserDictionaryStorage$UserDictionary.PosType.forNumber(index + 1);
    }

    private UserDictionaryCommandStatusBuilder clearStorage() {
        File file = file();
        if (file != null && file.exists() && !file.delete()) {
            return status(ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.UNKNOWN_ERROR);
        }
        return status(SUCCESS);
    }

    private UserDictionaryCommandStatusBuilder load(Session session, boolean ensureNonEmpty) {
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status result = SUCCESS;
        List<ProtoUserDictionaryStorage$UserDictionary> loaded = new ArrayList<>();
        File file = file();
        if (file == null || !file.isFile()) {
            result = ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.FILE_NOT_FOUND;
        } else if (file.length() > MAX_FILE_SIZE) {
            result = ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.FILE_SIZE_LIMIT_EXCEEDED;
        } else {
            try (InputStream in = new FileInputStream(file)) {
                loaded.addAll(ProtoUserDictionaryStorage$UserDictionaryStorage.parseFrom(in).getDictionariesList());
            } catch (IOException e) {
                result = ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.INVALID_FILE_FORMAT;
            }
        }
        session.dictionaries = loaded;
        if (ensureNonEmpty && loaded.isEmpty()) {
            loaded.add(newDictionary(DEFAULT_NAME));
        }
        return status(result);
    }

    private UserDictionaryCommandStatusBuilder save(Session session) {
        File file = file();
        if (file == null) {
            return status(ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.UNKNOWN_ERROR);
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            storage(session).writeTo(out);
        } catch (IOException e) {
            return status(ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.UNKNOWN_ERROR);
        }
        return status(SUCCESS);
    }
}
