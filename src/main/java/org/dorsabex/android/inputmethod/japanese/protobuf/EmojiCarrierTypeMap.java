/*
 * Resolves a wire number to its EmojiCarrierType constant for the protobuf runtime, delegating
 * entirely to forNumber.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class EmojiCarrierTypeMap implements com.google.protobuf.Internal.EnumLiteMap<ProtoCommands$Request.EmojiCarrierType> {
    public ProtoCommands$Request.EmojiCarrierType findValueByNumber(int number) {
        return ProtoCommands$Request.EmojiCarrierType.forNumber(number);
    }
}
