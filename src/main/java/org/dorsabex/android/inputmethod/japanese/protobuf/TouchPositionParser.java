/*
 * Parses one TouchPosition from a coded stream by running the message's parsing constructor.
 * AbstractParser's parseFrom methods call this method and then check required fields.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.InvalidProtocolBufferException;

public final class TouchPositionParser extends com.google.protobuf.AbstractParser<ProtoCommands$Input.TouchPosition> {
    @Override
    public ProtoCommands$Input.TouchPosition parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtoCommands$Input.TouchPosition(input, extensionRegistry, null);
    }
}
