package org.dorsabex.android.inputmethod.japanese.model;

/** The software keyboard's modes. */
public final class JapaneseSoftwareKeyboardModel {
    /** What the software keyboard types: kana, alphabet, or numbers (from kana or alphabet). */
    public enum KeyboardMode {
        KANA,
        KANA_NUMBER,
        ALPHABET,
        ALPHABET_NUMBER,
    }

    private JapaneseSoftwareKeyboardModel() {
    }
}
