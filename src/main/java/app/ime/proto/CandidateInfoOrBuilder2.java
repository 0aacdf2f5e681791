/*
 * Read-only view shared by a candidate-info message and its builder: an optional id, title and
 * description, a repeated list of candidate ids, and the reflective field access inherited from
 * MessageOrBuilder.
 */
package app.ime.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ByteString;

import java.util.List;
import java.util.Map;

public interface CandidateInfoOrBuilder2 extends MessageOrBuilder {

    /**
     * hasId tells an unset id from one set to its default value, which getId alone cannot do.
     */
    boolean hasId();

    int getId();

    boolean hasTitle();

    String getTitle();

    /**
     * Gives the title as its UTF-8 bytes, so callers can pass it on without decoding a String.
     */
    ByteString getTitleBytes();

    boolean hasDescription();

    String getDescription();

    ByteString getDescriptionBytes();

    /**
     * Valid indices for getCandidateId run from 0 to getCandidateIdCount() minus one.
     */
    List<Integer> getCandidateIdList();

    int getCandidateIdCount();

    int getCandidateId(int index);

    List findInitializationErrors();

    String getInitializationErrorString();

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    Descriptors.Descriptor getDescriptorForType();


    @Override
    Message getDefaultInstanceForType();
}
