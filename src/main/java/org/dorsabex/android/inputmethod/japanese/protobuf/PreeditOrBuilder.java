/*
 * Read-only view of a Preedit message, implemented by both the message and its builder. It carries
 * an ordered list of segments, reachable by index, as a list, or through SegmentOrBuilder views.
 * It also carries optional cursor and highlighted-position integers, whose has methods separate a
 * set value from the default.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface PreeditOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    /**
     * Check hasCursor first; an unset cursor returns the field default rather than signalling that
     * it is absent.
     */
    int getCursor();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    int getHighlightedPosition();

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int i);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    /**
     * Index i runs from 0 to getSegmentCount() minus one.
     */
    ProtoCommands$Preedit.Segment getSegment(int i);

    int getSegmentCount();

    List<ProtoCommands$Preedit.Segment> getSegmentList();

    /**
     * Same segments as getSegment, seen through SegmentOrBuilder and indexed the same way.
     */
    SegmentOrBuilder getSegmentOrBuilder(int i);

    List<? extends SegmentOrBuilder> getSegmentOrBuilderList();

    @Override
    UnknownFieldSet getUnknownFields();

    boolean hasCursor();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasHighlightedPosition();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
