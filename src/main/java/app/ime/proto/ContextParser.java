package app.ime.proto;

public final class ContextParser extends com.google.protobuf.g_2 {

    @Override
    public org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Context parsePartialFrom(
            com.google.protobuf.m_2 input,
            com.google.protobuf.n1_2 extensionRegistry
    ) throws com.google.protobuf.InvalidProtocolBufferException {

        return new org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Context(input, extensionRegistry, null);
    }
}
