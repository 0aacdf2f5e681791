/*
 * Read-only accessors shared by a protobuf range message and its builder. It has the restated
 * MessageOrBuilder reflection methods plus an optional offset and an optional length, both ints.
 */
package app.ime.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;


public interface RangeOrBuilder extends
        MessageOrBuilder {

    java.util.List
    findInitializationErrors();

    @Override
    java.util.Map
    getAllFields();

    com.google.protobuf.Descriptors.FieldDescriptor
    getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    Message
    getDefaultInstanceForType();


    @Override
    com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType();

    @Override
    Object
    getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    String
    getInitializationErrorString();

    @Override
    UnknownFieldSet
    getUnknownFields();

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean
    hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    @Override
    boolean
    isInitialized();

    /**
     * hasOffset and hasLength tell whether each field was set. The int getters alone cannot show
     * this when the value equals the default.
     */
    boolean hasOffset();

    int getOffset();

    boolean hasLength();

    int getLength();

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);
}
