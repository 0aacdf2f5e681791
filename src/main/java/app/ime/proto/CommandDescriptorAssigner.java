/*
 * Receives the built command file descriptor from protobuf and stores it in FileDescriptorHolder.
 * Returning null tells protobuf there is no extension registry to reparse with.
 */
package app.ime.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;


public final class CommandDescriptorAssigner
        implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

    @Override
    public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor fileDescriptor) {
        FileDescriptorHolder.fileDescriptor = fileDescriptor;
        return null;
    }
}
