package org.dorsabex.android.inputmethod.japanese.hardwarekeyboard;

import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$CompositionMode;

/**
 * The hardware keyboard management class.
 */
public class HardwareKeyboard {
    /**
     * Switch mode
     * Used in {@code HardwareKeyboard#switchMode} method.
     */
    public enum CompositionSwitchMode {
        /** Toggle Kana <-> Alphabet mode */
        TOGGLE,

        /** Kana mode */
        KANA,

        /** Alphabet mode */
        ALPHABET,
    }

    /**
     * Keyboard specification mode for hardware keyboard.
     */
    public HardwareKeyboardSpecification specification =
            HardwareKeyboardSpecification.JAPANESE109A;

    /**
     * Starts in HIRAGANA, so the kana specification applies until switchMode is called.
     */
    public ProtoCommands$CompositionMode compositionMode = ProtoCommands$CompositionMode.HIRAGANA;

    /**
     * @return the {@link Keyboard.KeyboardSpecification} for the current composition mode
     */
    public Keyboard.KeyboardSpecification getKeyboardSpecification() {
        // Only HIRAGANA maps to the kana specification; every other composition mode, HALF_ASCII
        // included, gets the alphabet specification.
        switch (compositionMode) {
            case HIRAGANA:
                return specification.getKanaKeyboardSpecification();
            default: {
                return specification.getAlphabetKeyboardSpecification();
            }
        }
    }

    /**
     * Switch Mode.
     *
     * @param switchMode {@link CompositionSwitchMode}
     */
    public void switchMode(CompositionSwitchMode switchMode) {
        switch (switchMode) {
            case KANA: {
                compositionMode = ProtoCommands$CompositionMode.HIRAGANA;
            } break;
            case ALPHABET: {
                compositionMode = ProtoCommands$CompositionMode.HALF_ASCII;
            } break;
            case TOGGLE: {
                // TOGGLE sends only HIRAGANA to HALF_ASCII; any other current mode, not just
                // HALF_ASCII, goes to HIRAGANA.
                if (compositionMode == ProtoCommands$CompositionMode.HIRAGANA) {
                    compositionMode = ProtoCommands$CompositionMode.HALF_ASCII;
                } else {
                    compositionMode = ProtoCommands$CompositionMode.HIRAGANA;
                }
            } break;
        }
    }
}
