/*
 * Maps a wire number to its DisplayType enum constant through forNumber. The untyped
 * findValueByNumber exists so the class can serve as an Internal.EnumLiteMap.
 */
package app.ime.proto;


import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$DisplayType;

public final class DisplayTypeValueMap implements Internal.EnumLiteMap {

    public ProtocolMessageEnum findValueByNumber(int number) {
        return findValueByNumber_2(number);
    }

    public ProtoCandidates$DisplayType findValueByNumber_2(int number) {
        return ProtoCandidates$DisplayType.forNumber(number);
    }
}
