/*
 * Stores the built config file descriptor into ConfigProto.fileDescriptor. Returning null means no
 * extension registry is needed for reparsing.
 */
package app.ime.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;


public final class ConfigDescriptorAssigner
        implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor fileDescriptor) {
        ConfigProto.fileDescriptor = fileDescriptor;
        return null;
    }
}
