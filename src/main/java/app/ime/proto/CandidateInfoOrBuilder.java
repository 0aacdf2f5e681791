package app.ime.proto;

import com.google.protobuf.k3_2;
import com.google.protobuf.p2_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.t2_2;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$Annotation;

public interface CandidateInfoOrBuilder extends
        t2_2 {

    java.util.List
    findInitializationErrors();

    @Override
    java.util.Map
    getAllFields();

    com.google.protobuf.y0_2
    getOneofFieldDescriptor(com.google.protobuf.d1 oneof);

    @Override
    r2_2
    getDefaultInstanceForType();

    @Override
    p2_2
    getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.s0_2
    getDescriptorForType();

    @Override
    Object
    getField(com.google.protobuf.y0_2 field);

    String
    getInitializationErrorString();

    @Override
    k3_2
    getUnknownFields();

    boolean hasOneof(com.google.protobuf.d1 oneof);

    @Override
    boolean
    hasField(com.google.protobuf.y0_2 field);

    @Override
    boolean
    isInitialized();

    boolean hasIndex();

    int getIndex();

    boolean hasValue();

    String getValue();

    com.google.protobuf.ByteString
    getValueBytes();

    boolean hasId();

    int getId();

    boolean hasAnnotation();

    ProtoCandidates$Annotation getAnnotation();

    AnnotationOrBuilder getAnnotationOrBuilder();

    boolean hasInformationId();

    int getInformationId();

    Object getRepeatedField(com.google.protobuf.y0_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.y0_2 field);
}
