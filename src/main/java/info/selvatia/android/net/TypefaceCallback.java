package info.selvatia.android.net;

import android.graphics.Typeface;

/**
 * Receives the typeface that FontLoader loaded, or the default typeface when no font could be
 * loaded.
 */
public abstract class TypefaceCallback {
    public abstract void onTypefaceLoaded(Typeface typeface);
}
