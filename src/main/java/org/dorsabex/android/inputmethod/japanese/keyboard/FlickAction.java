package org.dorsabex.android.inputmethod.japanese.keyboard;

import com.google.common.base.MoreObjects;

/** The action a key takes when it is tapped (CENTER) or flicked in one direction. */
public final class FlickAction {
    public final Flick.Direction direction;
    public final KeyProperties keyProperties;

    public FlickAction(Flick.Direction direction, KeyProperties keyProperties) {
        this.direction = direction;
        this.keyProperties = keyProperties;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("direction", direction)
                .add("keyProperties", keyProperties)
                .toString();
    }
}
