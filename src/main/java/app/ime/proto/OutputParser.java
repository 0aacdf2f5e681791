/*
 * Parser that builds an Output command message from a coded input stream for AbstractParser.
 */
package app.ime.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Output;

public final class OutputParser extends AbstractParser<ProtoCommands$Output> {

    @Override
    public ProtoCommands$Output parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Partial parse only; parseFrom in AbstractParser runs the initialization check.
        return new ProtoCommands$Output(input, extensionRegistry, null);
    }
}
