package app.ime.proto;

import com.google.protobuf.c2_2;
import com.google.protobuf.d2_2;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$DisplayType;

public final class DisplayTypeValueMap implements d2_2 {

    public c2_2 findValueByNumber(int number) {
        return findValueByNumber_2(number);
    }

    public ProtoCandidates$DisplayType findValueByNumber_2(int number) {
        return ProtoCandidates$DisplayType.forNumber(number);
    }
}
