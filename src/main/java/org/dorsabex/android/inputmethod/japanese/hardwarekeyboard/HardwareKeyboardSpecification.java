package org.dorsabex.android.inputmethod.japanese.hardwarekeyboard;

import android.content.SharedPreferences;
import android.content.res.Configuration;

import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard.KeyboardSpecification;

/**
 * The key maps of hardware keyboards, as offered by the preference "pref_hardware_keymap"
 * (ClientSidePreference.HardwareKeyMap): the device default and the Japanese 109A layout.
 */
public enum HardwareKeyboardSpecification {
    DEFAULT(KeyboardSpecification.HARDWARE_QWERTY_KANA, KeyboardSpecification.HARDWARE_QWERTY_ALPHABET),
    JAPANESE109A(KeyboardSpecification.HARDWARE_QWERTY_KANA, KeyboardSpecification.HARDWARE_QWERTY_ALPHABET);

    public static final String PREF_HARDWARE_KEYMAP = "pref_hardware_keymap";

    public final KeyboardSpecification kanaKeyboardSpecification;
    public final KeyboardSpecification alphabetKeyboardSpecification;

    HardwareKeyboardSpecification(KeyboardSpecification kana, KeyboardSpecification alphabet) {
        this.kanaKeyboardSpecification = kana;
        this.alphabetKeyboardSpecification = alphabet;
    }

    public KeyboardSpecification getKanaKeyboardSpecification() {
        return kanaKeyboardSpecification;
    }

    public KeyboardSpecification getAlphabetKeyboardSpecification() {
        return alphabetKeyboardSpecification;
    }

    /**
     * With a hardware keyboard attached, records the key map to use when none is stored yet (or
     * always, with overwrite): the device default.
     */
    public static void updateFromConfiguration(SharedPreferences preferences, Configuration configuration, boolean overwrite) {
        if (preferences == null || configuration == null
                || configuration.keyboard == Configuration.KEYBOARD_NOKEYS
                || configuration.keyboard == Configuration.KEYBOARD_UNDEFINED) {
            return;
        }
        if (!overwrite && preferences.contains(PREF_HARDWARE_KEYMAP)) {
            return;
        }
        preferences.edit().putString(PREF_HARDWARE_KEYMAP, DEFAULT.name()).apply();
    }
}
