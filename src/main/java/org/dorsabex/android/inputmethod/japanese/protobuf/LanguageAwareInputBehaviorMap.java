/*
 * Looks up the LanguageAwareInputBehavior constant for a number read from the wire, leaving all of
 * the mapping to the enum's forNumber.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class LanguageAwareInputBehaviorMap implements com.google.protobuf.Internal.EnumLiteMap<ProtoCommands$Request.LanguageAwareInputBehavior> {
    public ProtoCommands$Request.LanguageAwareInputBehavior findValueByNumber(int number) {
        return ProtoCommands$Request.LanguageAwareInputBehavior.forNumber(number);
    }
}
