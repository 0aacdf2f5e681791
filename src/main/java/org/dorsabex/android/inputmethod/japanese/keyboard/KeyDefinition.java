package org.dorsabex.android.inputmethod.japanese.keyboard;

import com.google.common.base.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A key of a keyboard: its place and size in pixels (the gap to its neighbours not included), how
 * its touch area extends over the gaps, its background and its states. A repeatable key (backspace)
 * repeats while it is held; a modifier key (shift) changes the meta states instead of typing.
 */
public final class KeyDefinition {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    /** The gap to the key on the left, in pixels; touches in it go by stick. */
    public final int horizontalGap;
    public final boolean isRepeatable;
    public final boolean isModifier;
    public final Key$Stick stick;
    public final BackgroundDrawableFactory$DrawableType keyBackgroundDrawableType;
    public final List<KeyEntry> keyEntries;

    public KeyDefinition(int x, int y, int width, int height, int horizontalGap,
                         boolean isRepeatable, boolean isModifier, Key$Stick stick,
                         BackgroundDrawableFactory$DrawableType keyBackgroundDrawableType,
                         List<KeyEntry> keyEntries) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.horizontalGap = horizontalGap;
        this.isRepeatable = isRepeatable;
        this.isModifier = isModifier;
        this.stick = stick;
        this.keyBackgroundDrawableType = keyBackgroundDrawableType;
        this.keyEntries = Collections.unmodifiableList(keyEntries);
    }

    public boolean isSpacer() {
        return keyEntries.isEmpty();
    }

    /**
     * The entry for the meta states: the first entry whose meta states are all set, preferring the
     * one that needs the most of them; absent for a spacer.
     */
    public Optional<KeyEntry> getKeyEntry(Set<KeyState.MetaState> metaStates) {
        KeyEntry best = null;
        for (KeyEntry entry : keyEntries) {
            if (metaStates.containsAll(entry.metaStates)
                    && (best == null || entry.metaStates.size() > best.metaStates.size())) {
                best = entry;
            }
        }
        if (best == null && !keyEntries.isEmpty()) {
            best = keyEntries.get(0);
        }
        return Optional.fromNullable(best);
    }

    /** The touch area's left edge, including the part of the gap this key takes. */
    public int getTouchLeft() {
        switch (stick) {
            case LEFT:
                return x;
            case RIGHT:
                return x - horizontalGap;
            default:
                return x - horizontalGap / 2;
        }
    }

    public boolean contains(float px, float py) {
        return px >= x && px < x + width && py >= y && py < y + height;
    }
}
