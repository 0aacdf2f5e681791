package app.ime.proto;

public final class UserDictionaryDescriptorAssigner implements com.google.protobuf.z0_2 {

    @Override
    public com.google.protobuf.l1_2 assignDescriptors(
            com.google.protobuf.a1_2 root) {
        UserDictionaryProto.descriptor = root;
        return null;
    }
}
