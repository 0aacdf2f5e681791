package org.dorsabex.android.inputmethod.japanese.keyboard;

/** A source of the keyboard specification to show. */
public interface KeyboardModel {
    Keyboard.KeyboardSpecification getSpecification();
}
