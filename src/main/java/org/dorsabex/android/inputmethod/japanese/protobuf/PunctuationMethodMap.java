/*
 * Resolves a number from serialized config data to its PunctuationMethod constant by delegating to
 * forNumber.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class PunctuationMethodMap implements com.google.protobuf.Internal.EnumLiteMap<ProtoConfig$Config.PunctuationMethod> {
    public ProtoConfig$Config.PunctuationMethod findValueByNumber(int number) {
        return ProtoConfig$Config.PunctuationMethod.forNumber(number);
    }
}
