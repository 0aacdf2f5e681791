/*
 * Read-only view of a single touch sample, shared by the message and its builder, holding an
 * action, float x and y coordinates, and a long timestamp. Each of these fields is optional, so
 * its has method must be checked to tell a real zero coordinate or timestamp from an unset one.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface TouchPositionOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    /**
     * When unset, this returns the field default; check hasAction to know whether an action was
     * recorded.
     */
    ProtoCommands$Input.TouchAction getAction();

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

    long getTimestamp();

    @Override
    UnknownFieldSet getUnknownFields();

    float getX();

    float getY();

    boolean hasAction();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasTimestamp();

    boolean hasX();

    boolean hasY();

    @Override
    boolean isInitialized();
}
