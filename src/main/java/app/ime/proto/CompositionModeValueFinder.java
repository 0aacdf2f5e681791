/*
 * Maps a wire number to its composition mode enum constant through forNumber, for protobuf enum
 * lookups.
 */
package app.ime.proto;

import com.google.protobuf.Internal;


public final class CompositionModeValueFinder implements Internal.EnumLiteMap {

    @Override
    public org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$CompositionMode findValueByNumber(int number) {

        return org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$CompositionMode.forNumber(number);
    }
}
