/*
 * Parser producing a key event message from a coded input stream through AbstractParser.
 */
package app.ime.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$KeyEvent;

public final class KeyEventParser extends AbstractParser<ProtoCommands$KeyEvent> {

    @Override
    public ProtoCommands$KeyEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Reads fields only; AbstractParser.parseFrom checks that the result is initialized.
        return new ProtoCommands$KeyEvent(input, extensionRegistry, null);
    }
}
