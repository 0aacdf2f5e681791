/*
 * Parses preedit segments: parsePartialFrom passes the stream and extension registry to the
 * Segment stream constructor, which does the decoding, and AbstractParser's parse methods route
 * through it.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SegmentParser extends AbstractParser<ProtoCommands$Preedit.Segment> {

    @Override
    public ProtoCommands$Preedit.Segment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ProtoCommands$Preedit.Segment(input, extensionRegistry, null);
    }
}
