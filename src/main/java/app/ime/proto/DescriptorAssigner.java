/*
 * Receives the built file descriptor and stores it in EngineProtoDescriptors.fileDescriptor;
 * returning null supplies no extension registry for reparsing options.
 */
package app.ime.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class DescriptorAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {

    @Override
    public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {

        EngineProtoDescriptors.fileDescriptor = root;
        return null;
    }
}
