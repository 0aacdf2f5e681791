package ui.drawables;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

import org.dorsabex.android.inputmethod.japanese.view.SkinType;

/**
 * The paints of the key-top labels, by colour and size, in the label typeface. The typeface is
 * shared by every keyboard (it is the user's font); the cache is cleared when it or the skin
 * changes.
 */
public final class DrawableStyleCache {
    public static Optional<Typeface> typeface = Optional.absent();
    public SkinType skinType;
    public final Map<Long, Paint> cache = new HashMap<>();

    /** A centred, anti-aliased text paint of the colour and size (in pixels). */
    public Paint getTextPaint(int color, float textSize) {
        long key = ((long) color << 32) | (Float.floatToIntBits(textSize) & 0xFFFFFFFFL);
        Paint paint = cache.get(key);
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTypeface(typeface.or(Typeface.DEFAULT));
            cache.put(key, paint);
        }
        return paint;
    }
}
