/*
 * Maps the software keyboard's layout, input style and mode to the keyboard specification to show.
 * The state lives in public mutable fields that callers set directly or through setKeyboardLayout.
 * getSpecification reads them afresh on each call and stores nothing, so no call order is needed,
 * and build returns the same result.
 */
package org.dorsabex.android.inputmethod.japanese;

import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard.KeyboardSpecification;
import org.dorsabex.android.inputmethod.japanese.model.JapaneseSoftwareKeyboardModel.KeyboardMode;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.InputStyle;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.KeyboardLayout;

/**
 * The software keyboard's state: layout, input style and mode, from which the keyboard
 * specification to show follows.
 */
public final class KeyboardModelState {
    /** As given by the caller (1 everywhere); it selects nothing. */
    public final int kind;
    /**
     * With these defaults a new state yields TWELVE_KEY_TOGGLE_FLICK_KANA.
     */
    public KeyboardLayout keyboardLayout = KeyboardLayout.TWELVE_KEYS;
    public InputStyle inputStyle = InputStyle.TOGGLE_FLICK;
    public KeyboardMode keyboardMode = KeyboardMode.KANA;
    /** Whether the twelve-key layout switches to QWERTY for the alphabet. */
    public boolean qwertyLayoutForAlphabet = false;
    /** Whether the QWERTY and godan layouts switch to the twelve-key keyboard for numbers. */
    public boolean twelveKeysLayoutForNumber = false;

    public KeyboardModelState(int kind) {
        this.kind = kind;
    }

    public void setKeyboardLayout(KeyboardLayout layout) {
        // Only the layout changes; the mode and style stay as they were, and the next
        // getSpecification combines them.
        this.keyboardLayout = layout;
    }

    /** The specification for the state. */
    public KeyboardSpecification getSpecification() {
        switch (keyboardLayout) {
            case QWERTY:
            case GODAN:
                // Only number modes can leave this branch, and only when twelveKeysLayoutForNumber
                // is set; kana and alphabet always stay on the QWERTY-family keyboard.
                if (!twelveKeysLayoutForNumber || keyboardMode == KeyboardMode.KANA || keyboardMode == KeyboardMode.ALPHABET) {
                    switch (keyboardMode) {
                        case KANA:
                            // Godan has its own kana keyboard but uses the QWERTY specifications
                            // in every other mode.
                            return keyboardLayout == KeyboardLayout.GODAN
                                    ? KeyboardSpecification.GODAN_KANA : KeyboardSpecification.QWERTY_KANA;
                        case KANA_NUMBER:
                            return KeyboardSpecification.QWERTY_KANA_NUMBER;
                        case ALPHABET:
                            return KeyboardSpecification.QWERTY_ALPHABET;
                        default:
                            // Any mode other than the three named above lands here.
                            return KeyboardSpecification.QWERTY_ALPHABET_NUMBER;
                    }
                }
                // Numbers on the twelve-key keyboard: falls through.
            default:
                // Alphabet on QWERTY or godan never reaches this line, so the flag only affects
                // the twelve-key layout and any other layout.
                if (keyboardMode == KeyboardMode.ALPHABET && qwertyLayoutForAlphabet) {
                    return KeyboardSpecification.QWERTY_ALPHABET;
                }
                // Any mode besides kana and alphabet picks the style's number keyboard; e.g.
                // QWERTY with twelveKeysLayoutForNumber set, mode KANA_NUMBER and style FLICK
                // falls through to TWELVE_KEY_FLICK_NUMBER.
                switch (inputStyle) {
                    case TOGGLE:
                        return keyboardMode == KeyboardMode.KANA ? KeyboardSpecification.TWELVE_KEY_TOGGLE_KANA
                                : keyboardMode == KeyboardMode.ALPHABET ? KeyboardSpecification.TWELVE_KEY_TOGGLE_ALPHABET
                                : KeyboardSpecification.TWELVE_KEY_TOGGLE_NUMBER;
                    case FLICK:
                        return keyboardMode == KeyboardMode.KANA ? KeyboardSpecification.TWELVE_KEY_FLICK_KANA
                                : keyboardMode == KeyboardMode.ALPHABET ? KeyboardSpecification.TWELVE_KEY_FLICK_ALPHABET
                                : KeyboardSpecification.TWELVE_KEY_FLICK_NUMBER;
                    // TOGGLE_FLICK and any other style use the combined toggle-flick keyboards.
                    default:
                        return keyboardMode == KeyboardMode.KANA ? KeyboardSpecification.TWELVE_KEY_TOGGLE_FLICK_KANA
                                : keyboardMode == KeyboardMode.ALPHABET ? KeyboardSpecification.TWELVE_KEY_TOGGLE_FLICK_ALPHABET
                                : KeyboardSpecification.TWELVE_KEY_TOGGLE_FLICK_NUMBER;
                }
        }
    }

    /** The specification for the state (same as getSpecification). */
    public KeyboardSpecification build() {
        return getSpecification();
    }
}
