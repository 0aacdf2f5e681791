package app.ime.proto;

import com.google.protobuf.c2_2;
import com.google.protobuf.d2_2;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$Category;

public final class CategoryValueMap implements d2_2 {

    public c2_2 findValueByNumber(int number) {
        return findValueByNumber_2(number);
    }

    public ProtoCandidates$Category findValueByNumber_2(int number) {
        return ProtoCandidates$Category.forNumber(number);
    }
}
