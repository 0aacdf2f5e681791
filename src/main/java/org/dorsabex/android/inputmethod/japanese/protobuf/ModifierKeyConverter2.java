/*
 * Converts one stored Integer of a repeated modifier-key field to its ModifierKey constant, for
 * ListAdapter views.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class ModifierKeyConverter2 implements com.google.protobuf.Internal.ListAdapter.Converter<Integer, ProtoCommands$KeyEvent.ModifierKey> {
    @Override
    public ProtoCommands$KeyEvent.ModifierKey convert(Integer value) {
        // Unboxing a null element throws NullPointerException here.
        ProtoCommands$KeyEvent.ModifierKey valueOf = ProtoCommands$KeyEvent.ModifierKey.valueOf(value.intValue());
        // Unknown numbers fall back to CTRL.
        return valueOf == null ? ProtoCommands$KeyEvent.ModifierKey.CTRL : valueOf;
    }
}
