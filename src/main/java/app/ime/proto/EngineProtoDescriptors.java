/*
 * Holds reflection metadata for an engine protobuf file. A static block loads the file descriptor,
 * takes its first two message types and pairs each with a field accessor table built from
 * camel-case field names.
 */
package app.ime.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;


public final class EngineProtoDescriptors {

    public static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * The cast selects the Lite overload. Without it, this call would resolve to itself and
     * recurse until the stack overflows.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry extensionRegistry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) extensionRegistry);
    }

    public static final com.google.protobuf.Descriptors.Descriptor firstMessageDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable firstFieldAccessorTable;
    public static final com.google.protobuf.Descriptors.Descriptor secondMessageDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable secondFieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // The descriptor data is the descriptor set the build compiles from src/main/proto.
        fileDescriptor = DescriptorSetLoader.load("engine_builder.proto");
        // This must run after fileDescriptor is assigned, because getDescriptor only returns that
        // field. Indices 0 and 1 follow the order in which messages are declared in the proto
        // file.
        firstMessageDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // The names are matched to the descriptor's fields by position, so any reorder or rename
        // of fields in the proto needs the same change here.
        String[] firstFieldNames = {"EngineType", "FilePath", "InstallLocation", "MagicNumber",};
        firstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                firstMessageDescriptor,
                firstFieldNames);
        secondMessageDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        String[] secondFieldNames = {"Status", "Request",};
        secondFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                secondMessageDescriptor,
                secondFieldNames);
    }

    private EngineProtoDescriptors() {
    }
}
