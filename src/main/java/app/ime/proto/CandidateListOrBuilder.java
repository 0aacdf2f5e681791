/*
 * Describes the read access that a candidate list message and its builder share. The message has
 * an optional category, an optional focused index and an ordered repeated list of candidate words.
 * It also exposes the reflective protobuf accessors, which work through field descriptors.
 */
package app.ime.proto;


import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.util.List;
import java.util.Map;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;

public interface CandidateListOrBuilder extends MessageOrBuilder {

    boolean hasCategory();
    org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$Category getCategory();

    /**
     * The has check tells an unset focused index apart from one set explicitly, because the int
     * getter returns a number either way.
     */
    boolean hasFocusedIndex();
    int getFocusedIndex();

    List<ProtoCandidates$CandidateWord> getCandidatesList();
    org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord getCandidates(int index);

    /**
     * Valid indexes for getCandidates and getCandidatesOrBuilder run from zero to this count minus
     * one: with three candidates, that is 0, 1 and 2.
     */
    int getCandidatesCount();
    List<? extends CandidateOrBuilder> getCandidatesOrBuilderList();
    CandidateOrBuilder getCandidatesOrBuilder(int index);

    String getInitializationErrorString();

    @Override
    boolean isInitialized();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    Object getRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            int index
    );

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

    @Override
    UnknownFieldSet getUnknownFields();

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Message getDefaultInstanceForType();

}
