/*
 * Declares read accessors for a preedit segment's annotation, value, value length and key: a
 * has-check for each field, plus String and ByteString forms of the two text fields.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to the fields of {@link ProtoCommands$Preedit.Segment}.
 */
public interface SegmentOrBuilder extends MessageOrBuilder {

    boolean hasAnnotation();

    ProtoCommands$Preedit.Segment.Annotation getAnnotation();

    boolean hasValue();

    String getValue();

    ByteString getValueBytes();

    boolean hasValueLength();

    int getValueLength();

    boolean hasKey();

    String getKey();

    ByteString getKeyBytes();
}
