package app.ime.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.g_2;
import com.google.protobuf.m_2;
import com.google.protobuf.n1_2;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;

public final class InputParser extends g_2 {

    @Override
    public ProtoCommands$Input parsePartialFrom(m_2 input, n1_2 extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtoCommands$Input(input, extensionRegistry, null);
    }
}
