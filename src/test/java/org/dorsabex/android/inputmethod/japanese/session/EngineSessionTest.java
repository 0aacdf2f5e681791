/*
 * Drives SessionExecutor under Robolectric with protocol buffer inputs and checks what the engine
 * returns: romaji keys build a preedit, space converts it into candidates, submit commands commit
 * a result, stored symbol history is read back newest first, and user dictionary commands succeed
 * or report errors. The key, type and command helpers each wrap one Input and pass it to
 * executor.send, so each step sees the session state the previous step left. Each test takes its
 * executor from SessionExecutor.getInstance and first asserts that the engine is loaded.
 */
package org.dorsabex.android.inputmethod.japanese.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.protobuf.ByteString;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.dorsabex.android.inputmethod.japanese.ProtoKeyEvents;
import org.dorsabex.android.inputmethod.japanese.SymbolHistoryReader;
import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$GenericStorageEntry;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$KeyEvent;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Output;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$SessionCommand;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionary;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommand;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status;
import org.dorsabex.android.inputmethod.japanese.protobuf.UserDictionaryCommandBuilder;
import org.dorsabex.android.inputmethod.japanese.userdictionary.DictionaryToolSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session layer with the engine stand-in: typing and converting, history, user dictionary. */
@RunWith(RobolectricTestRunner.class)
public class EngineSessionTest {

    /**
     * Asserts the engine is loaded, so a missing engine fails here rather than at the first send.
     */
    private static SessionExecutor executor() {
        Context context = RuntimeEnvironment.getApplication();
        SessionExecutor executor = SessionExecutor.getInstance(new SessionFactory(context), context);
        assertTrue(executor.isEngineLoaded());
        return executor;
    }

    /**
     * Wraps one key event in a SEND_KEY input and returns the engine's output for it.
     */
    private static ProtoCommands$Output key(SessionExecutor executor, ProtoCommands$KeyEvent key) {
        return executor.send(ProtoCommands$Input.newBuilder()
                .setType(ProtoCommands$Input.CommandType.SEND_KEY).setKey(key).build());
    }

    /**
     * Sends one SEND_KEY per character and returns only the last output, or null for an empty
     * string; the index c - ' ' counts from the space character, so 'k' (107) picks entry 107 - 32
     * = 75, and a character below space would give a negative index and throw.
     */
    private static ProtoCommands$Output type(SessionExecutor executor, String keys) {
        ProtoCommands$Output output = null;
        for (char c : keys.toCharArray()) {
            output = key(executor, ProtoKeyEvents.asciiKeyEvents[c - ' ']);
        }
        return output;
    }

    /**
     * Wraps a session command in a SEND_COMMAND input; id carries the candidate id for
     * SUBMIT_CANDIDATE, and the SUBMIT call below passes 0.
     */
    private static ProtoCommands$Output command(SessionExecutor executor,
                                                ProtoCommands$SessionCommand.CommandType type, int id) {
        return executor.send(ProtoCommands$Input.newBuilder()
                .setType(ProtoCommands$Input.CommandType.SEND_COMMAND)
                .setCommand(ProtoCommands$SessionCommand.newBuilder().setType(type).setId(id))
                .build());
    }

    @Test
    public void typedKeysAreComposedConvertedAndCommitted() {
        SessionExecutor executor = executor();

        // "kanaa" composes as か, な, あ, so the first segment holds かなあ; the backspace below removes
        // the last kana あ, not a single letter, leaving かな.
        ProtoCommands$Output typed = type(executor, "kanaa");
        assertTrue(typed.getConsumed());
        assertEquals("かなあ", typed.getPreedit().getSegment(0).getValue());
        assertEquals("かな", key(executor, ProtoKeyEvents.backspaceKeyEvent).getPreedit().getSegment(0).getValue());

        // Space converts the preedit; the test expects the hiragana form first and the katakana
        // form second in the candidate list.
        ProtoCommands$Output converted = key(executor, ProtoKeyEvents.spaceKeyEvent);
        assertEquals("かな", converted.getAllCandidateWords().getCandidates(0).getValue());
        assertEquals("カナ", converted.getAllCandidateWords().getCandidates(1).getValue());

        // SUBMIT commits かな, the candidate in first place, as the result and leaves no preedit
        // behind.
        ProtoCommands$Output submitted = command(executor, ProtoCommands$SessionCommand.CommandType.SUBMIT, 0);
        assertEquals("かな", submitted.getResult().getValue());
        assertTrue(!submitted.hasPreedit());

        type(executor, "kana");
        // SUBMIT_CANDIDATE selects by candidate id, not by list position, so the id is read from
        // the second candidate of a fresh conversion.
        int katakanaId = key(executor, ProtoKeyEvents.spaceKeyEvent).getAllCandidateWords().getCandidates(1).getId();
        assertEquals("カナ", command(executor, ProtoCommands$SessionCommand.CommandType.SUBMIT_CANDIDATE, katakanaId)
                .getResult().getValue());

        // With nothing composed, the editor gets the key.
        assertTrue(!key(executor, ProtoKeyEvents.backspaceKeyEvent).getConsumed());
    }

    @Test
    public void historyEntriesAreReadBack() {
        SessionExecutor executor = executor();
        // Each stored value is a UTF-8 string ending in a NUL byte, and ★ is inserted before →.
        executor.send(ProtoCommands$Input.newBuilder()
                .setType(ProtoCommands$Input.CommandType.INSERT_TO_STORAGE)
                .setStorageEntry(ProtoCommands$GenericStorageEntry.newBuilder()
                        .setType(ProtoCommands$GenericStorageEntry.StorageType.SYMBOL_HISTORY)
                        .addValue(ByteString.copyFrom("★\0", StandardCharsets.UTF_8))
                        .addValue(ByteString.copyFrom("→\0", StandardCharsets.UTF_8)))
                .build());

        // The reader returns the values without their trailing NUL and newest first, so → comes
        // before ★.
        assertEquals(Arrays.asList("→", "★"), new SymbolHistoryReader(executor).readHistory(SymbolMajorCategory.SYMBOL));
    }

    @Test
    public void userDictionaryEntriesAreAddedAndChecked() {
        // The session is opened first, and its sessionId is read afterwards to address the create
        // command.
        DictionaryToolSession session = new DictionaryToolSession(executor());
        assertEquals(Status.USER_DICTIONARY_COMMAND_SUCCESS, session.open());
        UserDictionaryCommandBuilder create = ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
                .setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.CREATE_DICTIONARY)
                .setSessionId(session.sessionId)
                .setDictionaryName("words");
        // The new dictionary's id is kept on the session; the addEntry and getDictionary calls
        // below then act on that dictionary.
        session.dictionaryId = session.commandExecutor.execute(create.build()).getDictionaryId();
        // Sending the same create command again is refused because the name already exists.
        assertEquals(Status.DICTIONARY_NAME_DUPLICATED, session.commandExecutor.execute(create.build()).getStatus());

        // addEntry takes the word first and the reading second; the stored entry holds the word as
        // its value and the reading as its key.
        assertEquals(Status.USER_DICTIONARY_COMMAND_SUCCESS,
                session.addEntry("単語", "たんご", ProtoUserDictionaryStorage$UserDictionary.PosType.NOUN));
        assertEquals("単語", session.getDictionary().getEntries(0).getValue());
        assertEquals("たんご", session.getDictionary().getEntries(0).getKey());
        // An empty word is refused with WORD_EMPTY instead of being stored.
        assertEquals(Status.WORD_EMPTY,
                session.addEntry("", "たんご", ProtoUserDictionaryStorage$UserDictionary.PosType.NOUN));
        // close ends the session opened at the start of the test.
        session.close();
    }
}
