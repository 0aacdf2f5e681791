/*
 * Shared, prebuilt protobuf key events for special keys and printable ASCII, plus a test that
 * picks out modifier keys in Android key events. Built protobuf messages are immutable, so the
 * same static instances can be handed out on every key press. The class is abstract and has only
 * static members, so it is used without instances.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.KeyEvent;

import com.google.common.base.Preconditions;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$KeyEvent;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$KeyEvent.ModifierKey;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$KeyEvent.SpecialKey;

public abstract class ProtoKeyEvents {

    // Space key with the SHIFT modifier.
    public static final ProtoCommands$KeyEvent spaceShiftKeyEvent =
            ProtoCommands$KeyEvent.newBuilder()
                    .setSpecialKey(SpecialKey.SPACE)
                    .addModifierKeys(ModifierKey.SHIFT)
                    .build();

    /**
     * Plain SPACE with no modifiers, unlike spaceShiftKeyEvent above.
     */
    public static final ProtoCommands$KeyEvent spaceKeyEvent =
            ProtoCommands$KeyEvent.newBuilder().setSpecialKey(SpecialKey.SPACE).build();

    public static final ProtoCommands$KeyEvent upKeyEvent =
            ProtoCommands$KeyEvent.newBuilder().setSpecialKey(SpecialKey.UP).build();

    /**
     * Carries the BRITENIX_TOGGLE_COMMIT special key from the protobuf enum.
     */
    public static final ProtoCommands$KeyEvent britenixToggleKeyEvent =
            ProtoCommands$KeyEvent.newBuilder().setSpecialKey(SpecialKey.BRITENIX_TOGGLE_COMMIT).build();

    /**
     * The VIRTUAL_ variants are separate special keys from LEFT, RIGHT and ENTER in the enum.
     */
    public static final ProtoCommands$KeyEvent virtualLeftKeyEvent =
            ProtoCommands$KeyEvent.newBuilder().setSpecialKey(SpecialKey.VIRTUAL_LEFT).build();

    public static final ProtoCommands$KeyEvent virtualRightKeyEvent =
            ProtoCommands$KeyEvent.newBuilder().setSpecialKey(SpecialKey.VIRTUAL_RIGHT).build();

    public static final ProtoCommands$KeyEvent virtualEnterKeyEvent =
            ProtoCommands$KeyEvent.newBuilder().setSpecialKey(SpecialKey.VIRTUAL_ENTER).build();

    public static final ProtoCommands$KeyEvent downKeyEvent =
            ProtoCommands$KeyEvent.newBuilder().setSpecialKey(SpecialKey.DOWN).build();

    public static final ProtoCommands$KeyEvent backspaceKeyEvent =
            ProtoCommands$KeyEvent.newBuilder().setSpecialKey(SpecialKey.BACKSPACE).build();

    // These events are built but not kept.
    static {
        ProtoCommands$KeyEvent.newBuilder().setSpecialKey(SpecialKey.ESCAPE).build();
        ProtoCommands$KeyEvent.newBuilder().setSpecialKey(SpecialKey.LEFT)
                .addModifierKeys(ModifierKey.SHIFT).build();
        ProtoCommands$KeyEvent.newBuilder().setSpecialKey(SpecialKey.RIGHT)
                .addModifierKeys(ModifierKey.SHIFT).build();
        ProtoCommands$KeyEvent.newBuilder().setSpecialKey(SpecialKey.BACKSPACE)
                .addModifierKeys(ModifierKey.CTRL).build();
    }

    /**
     * Static fields and blocks initialize in textual order, so these are built after the block
     * above.
     */
    public static final ProtoCommands$KeyEvent f7KeyEvent =
            ProtoCommands$KeyEvent.newBuilder().setSpecialKey(SpecialKey.F7).build();
    public static final ProtoCommands$KeyEvent f8KeyEvent =
            ProtoCommands$KeyEvent.newBuilder().setSpecialKey(SpecialKey.F8).build();

    // Key events for the printable ASCII codes 32..126, indexed by (code - 32).
    public static final ProtoCommands$KeyEvent[] asciiKeyEvents;

  static {
    // 126 - 32 + 1 = 95 slots, one per code from space to tilde; 'A' (65) lands at index 33.
    asciiKeyEvents = new ProtoCommands$KeyEvent[126 - 32 + 1];
    for (int keyCode = 32; keyCode <= 126; ++keyCode) {
      // Each event sets only the key code, with no modifiers.
      asciiKeyEvents[keyCode - 32] = ProtoCommands$KeyEvent.newBuilder().setKeyCode(keyCode).build();
    }
  }

  /**
   * True only for the left and right SHIFT, CTRL and ALT codes. Other keys such as META or
   * CAPS_LOCK give false, and a null event throws NullPointerException.
   */
  public static boolean isModifierKey(KeyEvent androidKeyEvent) {
    Preconditions.checkNotNull(androidKeyEvent);
    int keyCode = androidKeyEvent.getKeyCode();
    return keyCode == KeyEvent.KEYCODE_SHIFT_LEFT
        || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT
        || keyCode == KeyEvent.KEYCODE_CTRL_LEFT
        || keyCode == KeyEvent.KEYCODE_CTRL_RIGHT
        || keyCode == KeyEvent.KEYCODE_ALT_LEFT
        || keyCode == KeyEvent.KEYCODE_ALT_RIGHT;
  }
}
