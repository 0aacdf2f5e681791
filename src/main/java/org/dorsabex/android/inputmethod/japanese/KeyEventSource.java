package org.dorsabex.android.inputmethod.japanese;

import android.view.KeyEvent;

import com.google.common.base.Optional;

/** Provider of KeyEvent. */
public interface KeyEventSource {
    /** Returns corresponding KeyEvent if exists. */
    Optional<KeyEvent> getKeyEvent();

    /** Returns the key code value. */
    int getKeyCode();
}
