/*
 * Resolves a wire number to its ShiftKeyModeSwitch constant for the protobuf runtime through
 * forNumber.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class ShiftKeyModeSwitchMap implements com.google.protobuf.Internal.EnumLiteMap<ProtoConfig$Config.ShiftKeyModeSwitch> {
    public ProtoConfig$Config.ShiftKeyModeSwitch findValueByNumber(int number) {
        return ProtoConfig$Config.ShiftKeyModeSwitch.forNumber(number);
    }
}
