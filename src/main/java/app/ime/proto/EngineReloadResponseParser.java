package app.ime.proto;

public final class EngineReloadResponseParser extends com.google.protobuf.g_2 {

    @Override
    public org.dorsabex.android.inputmethod.japanese.protobuf.ProtoEngineBuilder$EngineReloadResponse parsePartialFrom(
            com.google.protobuf.m_2 input,
            com.google.protobuf.n1_2 extensionRegistry
    ) throws com.google.protobuf.InvalidProtocolBufferException {

        return new org.dorsabex.android.inputmethod.japanese.protobuf.ProtoEngineBuilder$EngineReloadResponse(input, extensionRegistry, null);
    }
}
