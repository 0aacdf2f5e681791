package app.ime.proto;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the descriptors of the protocol-buffer messages. The build runs protoc over the schema in
 * src/main/proto and writes one FileDescriptorSet (with imports) to the class path resource
 * {@link #RESOURCE}; the descriptor holders (FileDescriptorHolder, CandidateProto, ConfigProto,
 * UserDictionaryProto, EngineProtoDescriptors) take their file from here by its .proto name.
 */
public final class DescriptorSetLoader {

    public static final String RESOURCE = "/app/ime/proto/descriptors.pb";

    private static Map<String, Descriptors.FileDescriptor> files;

    private DescriptorSetLoader() {
    }

    /**
     * Returns the file descriptor of the named .proto file (for example "commands.proto"), with
     * its imports resolved. The set is read and built once, on first use.
     */
    public static synchronized Descriptors.FileDescriptor load(String protoName) {
        if (files == null) {
            files = readAll();
        }
        Descriptors.FileDescriptor file = files.get(protoName);
        if (file == null) {
            throw new IllegalStateException("No descriptor for " + protoName + " in " + RESOURCE);
        }
        return file;
    }

    private static Map<String, Descriptors.FileDescriptor> readAll() {
        DescriptorProtos.FileDescriptorSet set;
        try (InputStream in = DescriptorSetLoader.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException("Missing class path resource " + RESOURCE);
            }
            set = DescriptorProtos.FileDescriptorSet.parseFrom(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + RESOURCE, e);
        }
        Map<String, DescriptorProtos.FileDescriptorProto> protos = new HashMap<>();
        for (DescriptorProtos.FileDescriptorProto proto : set.getFileList()) {
            protos.put(proto.getName(), proto);
        }
        Map<String, Descriptors.FileDescriptor> built = new HashMap<>();
        try {
            for (String name : protos.keySet()) {
                build(name, protos, built);
            }
        } catch (Descriptors.DescriptorValidationException e) {
            throw new IllegalStateException("Invalid descriptor data in " + RESOURCE, e);
        }
        return built;
    }

    // Builds a file after the files it imports; protoc writes a set with imports included.
    private static Descriptors.FileDescriptor build(String name,
            Map<String, DescriptorProtos.FileDescriptorProto> protos,
            Map<String, Descriptors.FileDescriptor> built)
            throws Descriptors.DescriptorValidationException {
        Descriptors.FileDescriptor file = built.get(name);
        if (file != null) {
            return file;
        }
        DescriptorProtos.FileDescriptorProto proto = protos.get(name);
        if (proto == null) {
            throw new IllegalStateException("No descriptor for " + name + " in " + RESOURCE);
        }
        Descriptors.FileDescriptor[] dependencies = new Descriptors.FileDescriptor[proto.getDependencyCount()];
        for (int i = 0; i < dependencies.length; i++) {
            dependencies[i] = build(proto.getDependency(i), protos, built);
        }
        file = Descriptors.FileDescriptor.buildFrom(proto, dependencies);
        built.put(name, file);
        return file;
    }
}
