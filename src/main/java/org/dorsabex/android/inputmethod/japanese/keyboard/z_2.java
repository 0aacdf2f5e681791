package org.dorsabex.android.inputmethod.japanese.keyboard;

import java.util.Collections;
import java.util.List;

/** A row of a keyboard: its keys ({@code a}), left to right, its height and the gap above it. */
public final class z_2 {
    public final List<KeyDefinition> a;
    public final int height;
    public final int verticalGap;

    public z_2(List<KeyDefinition> keys, int height, int verticalGap) {
        this.a = Collections.unmodifiableList(keys);
        this.height = height;
        this.verticalGap = verticalGap;
    }
}
