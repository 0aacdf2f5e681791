/*
 * Reads a TouchEvent message from a protocol buffer input stream by handing the stream and
 * extension registry to the message's own reading constructor. AbstractParser supplies the other
 * parse entry points and the initialization check on top of this one method.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class TouchEventParser extends AbstractParser<ProtoCommands$Input.TouchEvent> {

    @Override
    public ProtoCommands$Input.TouchEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ProtoCommands$Input.TouchEvent(input, extensionRegistry, null);
    }
}
