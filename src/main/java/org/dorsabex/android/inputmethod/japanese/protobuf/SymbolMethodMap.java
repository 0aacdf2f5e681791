/*
 * Resolves a wire number to the config's SymbolMethod constant through the enum's forNumber.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class SymbolMethodMap implements com.google.protobuf.Internal.EnumLiteMap<ProtoConfig$Config.SymbolMethod> {
    public ProtoConfig$Config.SymbolMethod findValueByNumber(int number) {
        return ProtoConfig$Config.SymbolMethod.forNumber(number);
    }
}
