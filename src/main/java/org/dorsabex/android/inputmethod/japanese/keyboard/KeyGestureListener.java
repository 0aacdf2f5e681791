package org.dorsabex.android.inputmethod.japanese.keyboard;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the key gestures of a keyboard (and of the backspace buttons of the palettes): on begin
 * it starts the key's repeat or long-press timer (the press itself, with its feedback, is reported
 * by the view that was touched); a gesture that ends stops its timer; the release is reported with
 * the pressed code.
 */
public class KeyGestureListener extends KeyEventHandler {
    public final List<KeyGesture> activeGestures = new ArrayList<>();

    public KeyGestureListener(KeyboardActionListener actionListener) {
        super(actionListener);
    }

    public void beginGesture(KeyGesture gesture) {
        activeGestures.add(gesture);
        startTimer(gesture);
    }

    public void endGesture(KeyGesture gesture) {
        activeGestures.remove(gesture);
        cancelTimer(gesture);
    }

    public void onKeyRelease(int keyCode) {
        if (actionListener != null) {
            actionListener.onRelease(keyCode);
        }
    }

    /** Drops every gesture (the view was hidden or the keyboard changed). */
    public void cancelAll() {
        activeGestures.clear();
        cancelTimer();
    }
}
