/*
 * Translates a wire number into its SelectionShortcut constant, leaving the whole mapping to the
 * enum's forNumber.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class SelectionShortcutMap implements com.google.protobuf.Internal.EnumLiteMap<ProtoConfig$Config.SelectionShortcut> {
    public ProtoConfig$Config.SelectionShortcut findValueByNumber(int number) {
        return ProtoConfig$Config.SelectionShortcut.forNumber(number);
    }
}
