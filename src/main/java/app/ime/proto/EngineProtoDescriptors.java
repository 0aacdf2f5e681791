package app.ime.proto;

import com.google.protobuf.b2_2;

public final class EngineProtoDescriptors {

    public static com.google.protobuf.a1_2 fileDescriptor;

    public static void registerAllExtensions(com.google.protobuf.n1_2 extensionRegistry) {
    }

    public static void registerAllExtensions(com.google.protobuf.l1_2 extensionRegistry) {
        registerAllExtensions((com.google.protobuf.n1_2) extensionRegistry);
    }

    public static final com.google.protobuf.s0_2 firstMessageDescriptor;
    public static final b2_2 firstFieldAccessorTable;
    public static final com.google.protobuf.s0_2 secondMessageDescriptor;
    public static final b2_2 secondFieldAccessorTable;

    public static com.google.protobuf.a1_2 getDescriptor() {
        return fileDescriptor;
    }

    static {
        String[] descriptorData = {"",
                ""};
        DescriptorAssigner assigner = new DescriptorAssigner();
        com.google.protobuf.a1_2.h(descriptorData,
                new com.google.protobuf.a1_2[]{

                }, assigner);
        firstMessageDescriptor = (com.google.protobuf.s0_2) getDescriptor().f().get(0);
        String[] firstFieldNames = {"EngineType", "FilePath", "InstallLocation", "MagicNumber",};
        firstFieldAccessorTable = new b2_2(
                firstMessageDescriptor,
                firstFieldNames);
        secondMessageDescriptor = (com.google.protobuf.s0_2) getDescriptor().f().get(1);
        String[] secondFieldNames = {"Status", "Request",};
        secondFieldAccessorTable = new b2_2(
                secondMessageDescriptor,
                secondFieldNames);
    }

    private EngineProtoDescriptors() {
    }
}
