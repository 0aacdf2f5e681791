package glyph;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Tells whether the device's fonts can draw a string (an emoji or emoji sequence) as one glyph.
 * Run with TaskRunnable kind 4, it marks the emoji families none of whose variants can be drawn.
 */
public final class GlyphChecker {
    public final Paint paint;

    public GlyphChecker(Typeface typeface) {
        this.paint = new Paint();
        this.paint.setTypeface(typeface);
    }

    public final synchronized boolean hasGlyph(String text) {
        return text != null && !text.isEmpty() && paint.hasGlyph(text);
    }
}
