package app.ime.proto;

import com.google.protobuf.k3_2;
import com.google.protobuf.p2_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.t2_2;

import java.util.List;
import java.util.Map;

public interface CommandsOrBuilder extends t2_2 {

    boolean hasInput();
    org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input getInput();
    org.dorsabex.android.inputmethod.japanese.protobuf.InputOrBuilder getInputOrBuilder();

    boolean hasOutput();
    org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Output getOutput();
    org.dorsabex.android.inputmethod.japanese.protobuf.OutputOrBuilder getOutputOrBuilder();

    String getInitializationErrorString();

    @Override
    boolean isInitialized();

    @Override
    boolean hasField(com.google.protobuf.y0_2 field);

    @Override
    Object getField(com.google.protobuf.y0_2 field);

    Object getRepeatedField(
            com.google.protobuf.y0_2 field,
            int index
    );

    int getRepeatedFieldCount(com.google.protobuf.y0_2 field);

    @Override
    k3_2 getUnknownFields();

    boolean hasOneof(com.google.protobuf.d1 oneof);

    com.google.protobuf.y0_2 getOneofFieldDescriptor(com.google.protobuf.d1 oneof);

    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.s0_2 getDescriptorForType();

    @Override
    r2_2 getDefaultInstanceForType();

    @Override
    p2_2 getDefaultInstanceForType_2();
}
