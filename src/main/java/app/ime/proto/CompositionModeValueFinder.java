package app.ime.proto;

import com.google.protobuf.d2_2;

public final class CompositionModeValueFinder implements d2_2 {

    @Override
    public org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$CompositionMode findValueByNumber(int number) {

        return org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$CompositionMode.forNumber(number);
    }
}
