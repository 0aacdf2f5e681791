package org.dorsabex.android.inputmethod.japanese;

import android.view.MotionEvent;
import android.view.View;

import org.dorsabex.android.inputmethod.japanese.keyboard.KeyGestureListener;

/**
 * The symbol palette's delete button: a KeyTouchListener for the backspace code (it repeats while
 * held), which the palette resets whenever it is shown so no gesture survives a hide.
 */
public final class DeleteKeyTouchListener implements View.OnTouchListener {
    public final KeyTouchListener keyTouchListener;

    public DeleteKeyTouchListener(int backspaceKeyCode) {
        this.keyTouchListener = new KeyTouchListener(backspaceKeyCode);
    }

    public void setGestureListener(KeyGestureListener gestureListener) {
        keyTouchListener.cancelGesture();
        keyTouchListener.gestureListener = gestureListener;
    }

    /** Drops the gesture in progress, if any. */
    public void reset() {
        keyTouchListener.cancelGesture();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return keyTouchListener.onTouch(view, event);
    }
}
