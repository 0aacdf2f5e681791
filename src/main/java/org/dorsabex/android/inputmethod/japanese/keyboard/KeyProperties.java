package org.dorsabex.android.inputmethod.japanese.keyboard;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

/**
 * What one action of a key (its tap, or a flick in one direction) inputs and how its key top shows
 * it: the key code sent, the code sent on a long press (Integer.MIN_VALUE for none), the label or
 * icon drawn, the pop-up label shown while it is chosen, and the paddings of the label or icon.
 */
public final class KeyProperties {
    /** Identifies the action in touch events sent to the engine. */
    public final int sourceId;
    public final int keyCode;
    /** The code a long press sends; Integer.MIN_VALUE when a long press sends nothing special. */
    public final int longPressKeyCode;
    /** Whether holding the key past the long-press timeout sends longPressKeyCode at once. */
    public final boolean longPressTimeoutTrigger;
    /** A raw icon resource drawn instead of the label; 0 for none. */
    public final int keyIconResourceId;
    /** The label drawn on the key top. */
    public final Optional<String> keyCharacter;
    /** Whether the key top is highlighted while this flick direction is chosen. */
    public final boolean flickHighlight;
    /** The label of the pop-up shown over the key while this action is chosen. */
    public final Optional<String> popUpLabel;
    public final int horizontalPadding;
    public final int verticalPadding;
    public final int iconWidth;
    public final int iconHeight;

    public KeyProperties(int sourceId, int keyCode, int longPressKeyCode,
                         boolean longPressTimeoutTrigger, int keyIconResourceId,
                         Optional<String> keyCharacter, boolean flickHighlight,
                         Optional<String> popUpLabel, int horizontalPadding, int verticalPadding,
                         int iconWidth, int iconHeight) {
        this.sourceId = sourceId;
        this.keyCode = keyCode;
        this.longPressKeyCode = longPressKeyCode;
        this.longPressTimeoutTrigger = longPressTimeoutTrigger;
        this.keyIconResourceId = keyIconResourceId;
        this.keyCharacter = keyCharacter;
        this.flickHighlight = flickHighlight;
        this.popUpLabel = popUpLabel;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("sourceId", sourceId)
                .add("keyCode", keyCode)
                .add("longPressKeyCode", longPressKeyCode)
                .add("keyCharacter", keyCharacter.orNull())
                .add("keyIconResourceId", keyIconResourceId)
                .toString();
    }
}
