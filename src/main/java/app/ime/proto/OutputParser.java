package app.ime.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.g_2;
import com.google.protobuf.m_2;
import com.google.protobuf.n1_2;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Output;

public final class OutputParser extends g_2 {

    @Override
    public ProtoCommands$Output parsePartialFrom(m_2 input, n1_2 extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtoCommands$Output(input, extensionRegistry, null);
    }
}
