/*
 * Resolves a protobuf number to its NumpadCharacterForm constant by handing the lookup to
 * forNumber.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class NumpadCharacterFormMap implements com.google.protobuf.Internal.EnumLiteMap<ProtoConfig$Config.NumpadCharacterForm> {
    public ProtoConfig$Config.NumpadCharacterForm findValueByNumber(int number) {
        return ProtoConfig$Config.NumpadCharacterForm.forNumber(number);
    }
}
