/*
 * Stores the built user-dictionary file descriptor in UserDictionaryProto.descriptor. Returning
 * null tells protobuf that no extension registry is needed.
 */
package app.ime.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class UserDictionaryDescriptorAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {

    @Override
    public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
        UserDictionaryProto.descriptor = root;
        return null;
    }
}
