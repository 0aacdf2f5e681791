package org.dorsabex.android.inputmethod.japanese.keyboard;

/**
 * Which neighbour a key's touch area leans to when a touch falls in the gap between two keys:
 * EVEN splits the gap, LEFT and RIGHT give the whole gap to the key on that side of the gap.
 */
public enum Key$Stick {
    EVEN,
    LEFT,
    RIGHT,
}
