/*
 * Read-only view of one touch event, shared by the message and its builder, holding an optional
 * source id and an ordered stroke of touch positions. The stroke is reachable by index, as a whole
 * list, or through TouchPositionOrBuilder views. All three forms share the same order, so the
 * position at index i in one form is the same position in the others.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface TouchEventOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int i);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    int getSourceId();

    /**
     * Valid indices run from 0 to getStrokeCount() minus one.
     */
    ProtoCommands$Input.TouchPosition getStroke(int i);

    int getStrokeCount();

    List<ProtoCommands$Input.TouchPosition> getStrokeList();

    TouchPositionOrBuilder getStrokeOrBuilder(int i);

    List<? extends TouchPositionOrBuilder> getStrokeOrBuilderList();

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasSourceId();

    @Override
    boolean isInitialized();
}
