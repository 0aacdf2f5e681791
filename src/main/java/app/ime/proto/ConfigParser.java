package app.ime.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.g_2;
import com.google.protobuf.m_2;
import com.google.protobuf.n1_2;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoConfig$Config;

public final class ConfigParser extends g_2 {

    @Override
    public ProtoConfig$Config parsePartialFrom(
            m_2 input,
            n1_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ProtoConfig$Config(input, extensionRegistry, null);
    }
}
