/*
 * Maps a raw enum number to its CrossingEdgeBehavior constant for protobuf runtime lookups by
 * delegating to forNumber.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class CrossingEdgeBehaviorMap implements com.google.protobuf.Internal.EnumLiteMap<ProtoCommands$Request.CrossingEdgeBehavior> {
    public ProtoCommands$Request.CrossingEdgeBehavior findValueByNumber(int number) {
        return ProtoCommands$Request.CrossingEdgeBehavior.forNumber(number);
    }
}
