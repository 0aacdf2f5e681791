/*
 * Round-trips the protocol buffer messages passed between the input method and its engine through
 * toByteArray and parseFrom, checking equality, hash codes, field values, text format and enum
 * descriptors. The sendKey helper builds a SEND_KEY input with a key event and one touch stroke,
 * which two of the tests embed in a Command. The last test also shows that a Command with an input
 * but no output cannot be built.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.UninitializedMessageException;

import org.junit.Test;

/** The messages between the input method and its engine: build, serialize, parse, describe. */
public class ProtoMessagesTest {

    /**
     * Builds a populated SEND_KEY input whose key carries both a character code and a special key,
     * plus one touch event holding a single TOUCH_DOWN stroke at (0.25, 0.75); each call builds a
     * new message.
     */
    private static ProtoCommands$Input sendKey() {
        return ProtoCommands$Input.newBuilder()
                .setType(ProtoCommands$Input.CommandType.SEND_KEY)
                .setId(42L)
                .setKey(ProtoCommands$KeyEvent.newBuilder()
                        .setKeyCode('a')
                        .setSpecialKey(ProtoCommands$KeyEvent.SpecialKey.BACKSPACE))
                .addTouchEvents(ProtoCommands$Input.TouchEvent.newBuilder()
                        .setSourceId(3)
                        .addStroke(ProtoCommands$Input.TouchPosition.newBuilder()
                                .setAction(ProtoCommands$Input.TouchAction.TOUCH_DOWN)
                                .setX(0.25f).setY(0.75f).setTimestamp(1000L)))
                .build();
    }

    @Test
    public void commandWithInputAndOutputRoundTripsAndNamesItsFields() throws Exception {
        // The output fills preedit, candidate list and result, so serialization covers nested and
        // repeated submessages and non-ASCII strings, which protobuf encodes as UTF-8.
        ProtoCommands$Output output = ProtoCommands$Output.newBuilder()
                .setId(42L)
                .setConsumed(true)
                .setPreedit(ProtoCommands$Preedit.newBuilder()
                        .setCursor(2)
                        .addSegment(ProtoCommands$Preedit.Segment.newBuilder()
                                .setAnnotation(ProtoCommands$Preedit.Segment.Annotation.UNDERLINE)
                                .setValue("かな").setValueLength(2).setKey("kana")))
                .setAllCandidateWords(ProtoCandidates$CandidateList.newBuilder()
                        .addCandidates(ProtoCandidates$CandidateWord.newBuilder().setId(7).setIndex(0).setKey("かな").setValue("仮名")))
                .setResult(ProtoCommands$Result.newBuilder()
                        .setType(ProtoCommands$Result.ResultType.STRING).setValue("仮名").setKey("かな"))
                .build();
        ProtoCommands$Command command =
                ProtoCommands$Command.newBuilder().setInput(sendKey()).setOutput(output).build();

        // Parsing the serialized bytes must give back a message equal to the original, field for
        // field.
        ProtoCommands$Command parsed = ProtoCommands$Command.parseFrom(command.toByteArray());

        assertEquals(command, parsed);
        // Equal messages must also hash equally, so the parsed copy and the original behave as the
        // same key in a map or set.
        assertEquals(command.hashCode(), parsed.hashCode());
        // A delta of 0 demands an exact float; 0.25 is exactly representable in binary, so the
        // round trip must keep it unchanged.
        assertEquals(0.25f, parsed.getInput().getTouchEvents(0).getStroke(0).getX(), 0f);
        assertEquals("仮名", parsed.getOutput().getAllCandidateWords().getCandidates(0).getValue());
        // toString prints protobuf text format, where fields appear under their snake_case names,
        // enums under their value names, and submessages open with "name {".
        String text = parsed.toString();
        // The printed text is also the assertion message, so a failure shows what was actually
        // printed.
        assertTrue(text, text.contains("special_key: BACKSPACE") && text.contains("touch_events {")
                && text.contains("preedit {") && text.contains("result {"));
    }

    @Test
    public void userDictionaryCommandAndStatusRoundTrip() throws Exception {
        ProtoUserDictionaryStorage$UserDictionaryCommand command =
                ProtoUserDictionaryStorage$UserDictionaryCommand.newBuilder()
                        .setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.ADD_ENTRY)
                        .setSessionId(5L).setDictionaryId(9L)
                        .setEntry(ProtoUserDictionaryStorage$UserDictionary.Entry.newBuilder()
                                .setKey("よみ").setValue("読み")
                                .setPos(ProtoUserDictionaryStorage$UserDictionary.PosType.NOUN))
                        .build();
        // The status embeds the command's own entry inside a dictionary, so the same entry is
        // serialized inside two different message types.
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus status =
                ProtoUserDictionaryStorage$UserDictionaryCommandStatus.newBuilder()
                        .setStatus(ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS)
                        .setStorage(ProtoUserDictionaryStorage$UserDictionaryStorage.newBuilder()
                                .addDictionaries(ProtoUserDictionaryStorage$UserDictionary.newBuilder()
                                        .setId(9L).setName("n").addEntries(command.getEntry())))
                        .build();

        // The command must survive the round trip on its own before it is compared inside the
        // status.
        assertEquals(command, ProtoUserDictionaryStorage$UserDictionaryCommand.parseFrom(command.toByteArray()));
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus parsed =
                ProtoUserDictionaryStorage$UserDictionaryCommandStatus.parseFrom(status.toByteArray());
        assertEquals(status, parsed);
        assertTrue(parsed.toString().contains("status: USER_DICTIONARY_COMMAND_SUCCESS"));
    }

    @Test
    public void enumsResolveTheirDescriptorsAndACommandNeedsItsOutput() {
        // Each enum constant resolves to a value descriptor named like the constant, and valueOf
        // on that descriptor returns the same constant.
        assertEquals("SPACE", ProtoCommands$KeyEvent.SpecialKey.SPACE.getValueDescriptor().getName());
        assertEquals(ProtoCommands$KeyEvent.SpecialKey.SPACE,
                ProtoCommands$KeyEvent.SpecialKey.valueOf(ProtoCommands$KeyEvent.SpecialKey.SPACE.getValueDescriptor()));
        // build() throws UninitializedMessageException when a required field is unset; a Command
        // with input but no output fails here, so output is required by the message definition.
        assertThrows(UninitializedMessageException.class,
                () -> ProtoCommands$Command.newBuilder().setInput(sendKey()).build());
    }
}
