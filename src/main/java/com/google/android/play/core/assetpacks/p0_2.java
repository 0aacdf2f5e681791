package com.google.android.play.core.assetpacks;

import android.graphics.Typeface;

/**
 * Receives the typeface that FontLoader loaded, or the default typeface when no font could be
 * loaded.
 */
public abstract class p0_2 {
    public abstract void i(Typeface typeface);
}
