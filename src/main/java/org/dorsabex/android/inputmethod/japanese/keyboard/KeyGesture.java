package org.dorsabex.android.inputmethod.japanese.keyboard;

import com.google.common.base.Optional;

import java.util.Set;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;
import org.dorsabex.android.inputmethod.japanese.protobuf.TouchEventBuilder;

/**
 * One touch on one key, from down to up: it follows the touch, picks the flick direction from how
 * far and where it moved, and records the stroke (positions relative to the keyboard, 0 to 1) for
 * the engine.
 */
public final class KeyGesture {
    public final KeyDefinition keyDefinition;
    public final int pointerId;
    public final float startX;
    public final float startY;
    public final int keyboardWidth;
    public final int keyboardHeight;
    /** How far, in pixels, the touch must move for a flick; 0 or less means the default. */
    public final float flickThreshold;
    public final Optional<KeyEntry> keyEntry;
    public Flick.Direction direction = Flick.Direction.CENTER;
    /** Set once the key repeated or sent its long-press code, so the release types nothing. */
    public boolean consumed = false;
    public final TouchEventBuilder touchEventBuilder;

    public KeyGesture(KeyDefinition keyDefinition, int pointerId, float x, float y,
                      int keyboardWidth, int keyboardHeight, float flickThreshold,
                      Set<KeyState.MetaState> metaStates) {
        this.keyDefinition = keyDefinition;
        this.pointerId = pointerId;
        this.startX = x;
        this.startY = y;
        this.keyboardWidth = keyboardWidth;
        this.keyboardHeight = keyboardHeight;
        this.flickThreshold = flickThreshold > 0
                ? flickThreshold
                : Math.max(8, Math.min(keyDefinition.width, keyDefinition.height) / 3f);
        this.keyEntry = keyDefinition.getKeyEntry(metaStates);
        this.touchEventBuilder = ProtoCommands$Input.TouchEvent.newBuilder();
        Optional<FlickAction> center = getFlickAction(Flick.Direction.CENTER);
        if (center.isPresent()) {
            touchEventBuilder.setSourceId(center.get().keyProperties.sourceId);
        }
    }

    /**
     * Follows the touch to (x, y). Returns true when the gesture is to be dropped: the touch left a
     * key that cannot be flicked. A flickable key keeps its gesture in any direction.
     */
    public boolean update(float x, float y, ProtoCommands$Input.TouchAction action, long timestamp) {
        touchEventBuilder.addStroke(ProtoCommands$Input.TouchPosition.newBuilder()
                .setAction(action)
                .setX(keyboardWidth > 0 ? x / keyboardWidth : 0)
                .setY(keyboardHeight > 0 ? y / keyboardHeight : 0)
                .setTimestamp(timestamp)
                .build());
        float dx = x - startX;
        float dy = y - startY;
        boolean flickable = keyEntry.isPresent() && keyEntry.get().isFlickable();
        if (!flickable) {
            // A plain key types as long as the touch stays near it.
            float margin = flickThreshold;
            return x < keyDefinition.x - margin || x > keyDefinition.x + keyDefinition.width + margin
                    || y < keyDefinition.y - margin || y > keyDefinition.y + keyDefinition.height + margin;
        }
        Flick.Direction next;
        if (dx * dx + dy * dy < flickThreshold * flickThreshold) {
            next = Flick.Direction.CENTER;
        } else if (Math.abs(dx) > Math.abs(dy)) {
            next = dx < 0 ? Flick.Direction.LEFT : Flick.Direction.RIGHT;
        } else {
            next = dy < 0 ? Flick.Direction.UP : Flick.Direction.DOWN;
        }
        direction = next;
        return false;
    }

    public Optional<FlickAction> getFlickAction(Flick.Direction direction) {
        return keyEntry.isPresent() ? keyEntry.get().getFlickAction(direction)
                : Optional.<FlickAction>absent();
    }

    /** The action of the current direction; absent for a direction the key has no action for. */
    public Optional<FlickAction> getCurrentAction() {
        return getFlickAction(direction);
    }

    /** The code of the key as pressed (its tap), or Integer.MIN_VALUE for none. */
    public int getPressedKeyCode() {
        Optional<FlickAction> center = getFlickAction(Flick.Direction.CENTER);
        return center.isPresent() ? center.get().keyProperties.keyCode : Integer.MIN_VALUE;
    }

    /**
     * The code to type for the gesture: the current direction's code, or Integer.MIN_VALUE when the
     * direction has none or the key already typed by repeating or a long press.
     */
    public int getKeyCode() {
        if (consumed) {
            return Integer.MIN_VALUE;
        }
        Optional<FlickAction> action = getCurrentAction();
        return action.isPresent() ? action.get().keyProperties.keyCode : Integer.MIN_VALUE;
    }

    /** The code of a long press on the key, or Integer.MIN_VALUE for none. */
    public int getLongPressKeyCode() {
        Optional<FlickAction> center = getFlickAction(Flick.Direction.CENTER);
        return center.isPresent() ? center.get().keyProperties.longPressKeyCode : Integer.MIN_VALUE;
    }

    public TouchEventBuilder getTouchEventBuilder() {
        return touchEventBuilder;
    }
}
