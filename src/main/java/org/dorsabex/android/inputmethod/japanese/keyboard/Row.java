package org.dorsabex.android.inputmethod.japanese.keyboard;

import java.util.Collections;
import java.util.List;

/** A row of a keyboard: its keys, left to right, its height and the gap above it. */
public final class Row {
    public final List<KeyDefinition> keys;
    public final int height;
    public final int verticalGap;

    public Row(List<KeyDefinition> keys, int height, int verticalGap) {
        this.keys = Collections.unmodifiableList(keys);
        this.height = height;
        this.verticalGap = verticalGap;
    }
}
