package org.dorsabex.android.inputmethod.japanese.keyboard;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/**
 * Sends keys to the action listener on timers: a held repeatable key (backspace) repeats after an
 * initial delay, and a held key with a long-press code sends that code after the long-press
 * timeout. Either marks the gesture as consumed, so its release types nothing more.
 */
public class KeyEventHandler {
    public static final long REPEAT_START_DELAY_MILLIS = 400;
    public static final long REPEAT_INTERVAL_MILLIS = 50;
    public static final long LONG_PRESS_TIMEOUT_MILLIS = 500;

    public KeyboardActionListener actionListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private KeyGesture timedGesture;

    public KeyEventHandler(KeyboardActionListener actionListener) {
        this.actionListener = actionListener;
    }

    private final Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            KeyGesture gesture = timedGesture;
            if (gesture != null) {
                sendTimedKey(gesture, gesture.getPressedKeyCode());
                handler.postDelayed(this, REPEAT_INTERVAL_MILLIS);
            }
        }
    };

    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            KeyGesture gesture = timedGesture;
            if (gesture != null) {
                sendTimedKey(gesture, gesture.getLongPressKeyCode());
                timedGesture = null;
            }
        }
    };

    /** Sends the code for the held gesture, which then types nothing on its release. */
    private void sendTimedKey(KeyGesture gesture, int keyCode) {
        gesture.consumed = true;
        if (actionListener != null) {
            actionListener.onKey(keyCode, Collections.singletonList(gesture.getTouchEventBuilder().build()));
        }
    }

    /** Starts the repeat or long-press timer the gesture's key asks for, replacing any other. */
    public void startTimer(KeyGesture gesture) {
        cancelTimer();
        if (gesture.keyDefinition.isRepeatable && gesture.getPressedKeyCode() != Integer.MIN_VALUE) {
            timedGesture = gesture;
            handler.postDelayed(repeatRunnable, REPEAT_START_DELAY_MILLIS);
        } else if (gesture.getLongPressKeyCode() != Integer.MIN_VALUE) {
            timedGesture = gesture;
            handler.postDelayed(longPressRunnable, LONG_PRESS_TIMEOUT_MILLIS);
        }
    }

    /** Stops the timer of the gesture, if it has the running one. */
    public void cancelTimer(KeyGesture gesture) {
        if (timedGesture == gesture) {
            cancelTimer();
        }
    }

    public void cancelTimer() {
        handler.removeCallbacks(repeatRunnable);
        handler.removeCallbacks(longPressRunnable);
        timedGesture = null;
    }
}
