/*
 * Parser that turns a coded input stream into an Input command message via AbstractParser.
 */
package app.ime.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;

public final class InputParser extends AbstractParser<ProtoCommands$Input> {

    @Override
    public ProtoCommands$Input parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Partial parse that reads fields only; required-field checks happen in AbstractParser's
        // parseFrom.
        return new ProtoCommands$Input(input, extensionRegistry, null);
    }
}
