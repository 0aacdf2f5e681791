package org.dorsabex.android.inputmethod.japanese.keyboard;

/** States of a key of the software keyboard. */
public final class KeyState {
    /**
     * Meta states of the keyboard. A key can look and act differently under them;
     * HANDLING_TOUCH_EVENT is set while a touch on the keyboard is being handled.
     */
    public enum MetaState {
        SHIFT,
        CAPS_LOCK,
        ALT,
        HANDLING_TOUCH_EVENT,
    }

    private KeyState() {
    }
}
