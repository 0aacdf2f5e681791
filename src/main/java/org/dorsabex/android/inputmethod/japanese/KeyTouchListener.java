/*
 * Turns raw touch events on one view into a key gesture for a listener, so a plain view can act as
 * a single keyboard key. On press it builds a one-key definition that covers the whole view,
 * starts a gesture and triggers key-down feedback. Moves feed the gesture, release finishes it and
 * sends the key code with its recorded touch event, and cancel ends it without sending anything.
 * The only state kept across events is the current gesture, which is ended before it is replaced
 * or dropped.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.common.base.Optional;

import java.util.Collections;

import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundDrawableFactory$DrawableType;
import org.dorsabex.android.inputmethod.japanese.keyboard.Flick;
import org.dorsabex.android.inputmethod.japanese.keyboard.FlickAction;
import org.dorsabex.android.inputmethod.japanese.keyboard.Key$Stick;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyDefinition;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyEntry;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyGesture;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyGestureListener;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyProperties;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;

public final class KeyTouchListener implements View.OnTouchListener {

    /**
     * May be null; then touches only toggle the view's pressed state and no gesture is created or
     * sent.
     */
    @Nullable public KeyGestureListener gestureListener = null;
    /**
     * Non-null while a gesture is open; cleared on release, on cancel, or when a move update
     * reports the gesture finished.
     */
    @Nullable public KeyGesture currentGesture = null;
    public final int keyCode;

    public KeyTouchListener(int keyCode) {
        this.keyCode = keyCode;
    }

    /**
     * Ends an open gesture without sending a key, unlike release; when nothing is open it only
     * clears the field.
     */
    public final void cancelGesture() {
        if (gestureListener != null && currentGesture != null) {
            gestureListener.endGesture(currentGesture);
        }
        currentGesture = null;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float y = event.getY();
                view.setPressed(true);

                if (gestureListener != null) {
                    // Create a KeyGesture to forward the down event.
                    if (currentGesture != null) {
                        // A press that arrives while a gesture is still open ends that gesture
                        // first, so the listener never holds two at once.
                        gestureListener.endGesture(currentGesture);
                    }
                    // Builds a single centre flick action whose properties carry this listener's
                    // keyCode, so a touch on the view resolves to that code.
                    KeyProperties keyProperties = new KeyProperties(
                        1, keyCode, Integer.MIN_VALUE,
                        true, 0,
                        Optional.absent(), false,
                        Optional.absent(), 0, 0, 0, 0);
                    FlickAction action = new FlickAction(Flick.Direction.CENTER, keyProperties);

                    KeyEntry keyEntry = new KeyEntry(
                        "", Collections.emptySet(),
                        Collections.emptySet(),
                        Collections.emptySet(),
                        Collections.singletonList(action));

                    // The key spans the view from 0,0 to its width and height, so a press inside
                    // the view lands on it.
                    KeyDefinition keyDefinition = new KeyDefinition(
                        0, 0, view.getWidth(), view.getHeight(),
                        0, true, false, Key$Stick.EVEN,
                        BackgroundDrawableFactory$DrawableType
                            .TWELVEKEYS_REGULAR_KEY_BACKGROUND,
                        Collections.singletonList(keyEntry));

                    // Passes the parent's width and height; the cast expects the view's parent to
                    // be a View, otherwise a ClassCastException is thrown.
                    KeyGesture gesture = new KeyGesture(
                        keyDefinition, 0, x, y,
                        ((View) view.getParent()).getWidth(),
                        ((View) view.getParent()).getHeight(),
                        0.0f,
                        Collections.emptySet());
                    gesture.update(
                        x, y,
                        ProtoCommands$Input.TouchAction.TOUCH_DOWN, 0L);
                    gestureListener.beginGesture(gesture);
                    int pressedKeyCode = gesture.getPressedKeyCode();
                    // Expects the listener's action listener to be a KeyboardActionHandler;
                    // feedback is skipped when its owner has no dispatcher or the gesture reports
                    // Integer.MIN_VALUE as the pressed key code.
                    FeedbackDispatcher feedbackDispatcher =
                        ((KeyboardActionHandler) gestureListener.actionListener).owner.feedbackDispatcher;
                    if (feedbackDispatcher != null && pressedKeyCode != Integer.MIN_VALUE) {
                        feedbackDispatcher.onFeedback(FeedbackManager.FeedbackEvent.KEY_DOWN);
                    }
                    currentGesture = gesture;
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                float x = event.getX();
                float y = event.getY();
                // Time since the first press, in milliseconds as MotionEvent times are, so the
                // gesture can take the touch's length into account.
                long duration =
                    event.getEventTime() - event.getDownTime();
                // When the update returns true the gesture is ended here, and the later release
                // sends no key because the field is then null.
                if (currentGesture != null &&
                    currentGesture.update(
                        x, y,
                        ProtoCommands$Input.TouchAction.TOUCH_MOVE,
                        duration)) {
                    if (gestureListener != null) {
                        gestureListener.endGesture(currentGesture);
                    }
                    currentGesture = null;
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float x = event.getX();
                float y = event.getY();
                long duration = event.getEventTime() - event.getDownTime();
                // Pressed state is cleared even when no gesture exists, for example after a move
                // has already ended it.
                view.setPressed(false);
                if (gestureListener != null && currentGesture != null) {
                    // Finalize the current gesture and send its key with the touch event.
                    currentGesture.update(
                        x, y, ProtoCommands$Input.TouchAction.TOUCH_UP, duration);
                    // Order matters: the gesture gets the release position, is ended, then its key
                    // code and one built touch event go to the handler, and last the listener
                    // learns which key was released.
                    gestureListener.endGesture(currentGesture);
                    ((KeyboardActionHandler) gestureListener.actionListener).onKey(
                        currentGesture.getKeyCode(),
                        Collections.singletonList(
                            (ProtoCommands$Input.TouchEvent) currentGesture
                            .getTouchEventBuilder()
                            .build())
                    );
                    gestureListener.onKeyRelease(currentGesture
                        .getPressedKeyCode());
                }
                currentGesture = null;
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                view.setPressed(false);
                cancelGesture();
                return true;
            }
        }
        // Other actions, such as a second pointer going down, are also reported as handled without
        // touching the gesture.
        return true;
    }
}
