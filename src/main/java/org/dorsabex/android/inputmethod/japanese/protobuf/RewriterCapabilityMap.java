/*
 * Gives the protobuf runtime a number-to-RewriterCapability lookup by calling the enum's forNumber
 * for each number.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class RewriterCapabilityMap implements com.google.protobuf.Internal.EnumLiteMap<ProtoCommands$Request.RewriterCapability> {
    public ProtoCommands$Request.RewriterCapability findValueByNumber(int number) {
        return ProtoCommands$Request.RewriterCapability.forNumber(number);
    }
}
