/*
 * Wraps a real Android KeyEvent as a KeyEventSource: getKeyEvent returns it inside an Optional,
 * and getKeyCode reads its key code.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.KeyEvent;

import com.google.common.base.Optional;

/** Adapter of Android's KeyEvent. */
public final class KeyEventAdapter implements KeyEventSource {
    public final KeyEvent event;

    public KeyEventAdapter(KeyEvent event) {
        this.event = event;
    }

    @Override
    public final Optional<KeyEvent> getKeyEvent() {
        return Optional.of(event);
    }

    @Override
    public final int getKeyCode() {
        return event.getKeyCode();
    }
}
