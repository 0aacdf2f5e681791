/*
 * Reads a ProtoCommands$Command from a CodedInputStream by delegating to the message's parsing
 * constructor, which receives both the stream and the extension registry.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CommandParser extends AbstractParser<ProtoCommands$Command> {

    @Override
    public ProtoCommands$Command parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ProtoCommands$Command(input, extensionRegistry, null);
    }
}
