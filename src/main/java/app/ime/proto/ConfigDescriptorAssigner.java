package app.ime.proto;

import com.google.protobuf.a1_2;
import com.google.protobuf.l1_2;
import com.google.protobuf.z0_2;

public final class ConfigDescriptorAssigner
        implements z0_2 {
    @Override
    public l1_2 assignDescriptors(
            a1_2 fileDescriptor) {
        ConfigProto.fileDescriptor = fileDescriptor;
        return null;
    }
}
