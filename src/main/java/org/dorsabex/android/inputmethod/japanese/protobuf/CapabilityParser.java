/*
 * Parses a ProtoCommands$Capability straight from a CodedInputStream by handing the stream and
 * registry to the message's parsing constructor; AbstractParser's parseFrom variants build on
 * this.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CapabilityParser extends AbstractParser<ProtoCommands$Capability> {

    @Override
    public ProtoCommands$Capability parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ProtoCommands$Capability(input, extensionRegistry, null);
    }
}
