package app.ime.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.d1;
import com.google.protobuf.k3_2;
import com.google.protobuf.p2_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.s0_2;
import com.google.protobuf.t2_2;
import com.google.protobuf.y0_2;

import java.util.List;
import java.util.Map;

public interface CandidateInfoOrBuilder2 extends t2_2 {

    boolean hasId();

    int getId();

    boolean hasTitle();

    String getTitle();

    ByteString getTitleBytes();

    boolean hasDescription();

    String getDescription();

    ByteString getDescriptionBytes();

    List<Integer> getCandidateIdList();

    int getCandidateIdCount();

    int getCandidateId(int index);

    List findInitializationErrors();

    String getInitializationErrorString();

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();

    boolean hasOneof(d1 oneof);

    y0_2 getOneofFieldDescriptor(d1 oneof);

    @Override
    boolean hasField(y0_2 field);

    @Override
    Object getField(y0_2 field);

    int getRepeatedFieldCount(y0_2 field);

    Object getRepeatedField(y0_2 field, int index);

    @Override
    k3_2 getUnknownFields();

    @Override
    s0_2 getDescriptorForType();

    @Override
    p2_2 getDefaultInstanceForType_2();

    @Override
    r2_2 getDefaultInstanceForType();
}
