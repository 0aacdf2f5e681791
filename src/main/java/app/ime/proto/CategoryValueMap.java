/*
 * Lets protobuf turn a wire number into a Category enum constant. findValueByNumber meets
 * Internal.EnumLiteMap and forwards to the typed findValueByNumber_2, which calls forNumber.
 */
package app.ime.proto;


import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$Category;

public final class CategoryValueMap implements Internal.EnumLiteMap {

    public ProtocolMessageEnum findValueByNumber(int number) {
        return findValueByNumber_2(number);
    }

    public ProtoCandidates$Category findValueByNumber_2(int number) {
        return ProtoCandidates$Category.forNumber(number);
    }
}
