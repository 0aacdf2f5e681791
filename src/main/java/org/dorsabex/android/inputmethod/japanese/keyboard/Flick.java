package org.dorsabex.android.inputmethod.japanese.keyboard;

import androidx.annotation.NonNull;

import com.google.common.base.MoreObjects;

import keyboardsupport.KeyEntity;

/** Represents a flick gesture and the key entity it inputs. */
public class Flick {

    /** Direction index for flick input. */
    public enum Direction {
        /**
         * Indices are explicit rather than taken from ordinal(), so reordering the constants keeps
         * them 0 to 4.
         */
        CENTER(0),
        LEFT(1),
        RIGHT(2),
        UP(3),
        DOWN(4);

        public final int index;

        Direction(int index) {
            this.index = index;
        }
    }

    /** Direction to flick to input this entity. */
    public final Direction direction;

    /** Represents flick key entity. */
    public final KeyEntity keyEntity;

    /** @param keyEntity flicked key entity */
    public Flick(Direction direction, KeyEntity keyEntity) {
        this.direction = direction;
        this.keyEntity = keyEntity;
    }

    @NonNull
    @Override
    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        // Both fields are dereferenced, so a null direction or keyEntity throws
        // NullPointerException here.
        toStringHelper.add("direction", direction.toString());
        toStringHelper.add("keyEntity", keyEntity.toString());
        return toStringHelper.toString();
    }
}
