package org.dorsabex.android.inputmethod.japanese.keyboard;

import java.util.List;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;

/** Receives what the software keyboard types. */
public interface KeyboardActionListener {
    /** A key was typed: its code, with the touch events that typed it. */
    void onKey(int keyCode, List<ProtoCommands$Input.TouchEvent> touchEvents);

    /** A key was pressed (its code when tapped; Integer.MIN_VALUE for none). */
    void onPress(int keyCode);

    /** A pressed key was released. */
    void onRelease(int keyCode);
}
