/*
 * Base drawable that shrinks its bounds by four fixed insets and keeps the result in insetBounds.
 * Subclasses read that rectangle through a copy or an emptiness check. Alpha and colour filters
 * are ignored, and opacity is always reported as translucent.
 */
package ui.drawables;

import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class InsetBoundsDrawable
extends Drawable {
    public final Rect insetBounds = new Rect();
    public final int insetLeft;
    public final int insetTop;
    public final int insetRight;
    public final int insetBottom;

    public InsetBoundsDrawable(int left, int top, int right, int bottom) {
        this.insetLeft = left;
        this.insetTop = top;
        this.insetRight = right;
        this.insetBottom = bottom;
    }

    public final Rect copyInsetBounds() {
        // Returns a new Rect, so callers cannot change the stored inset rectangle.
        return new Rect(this.insetBounds);
    }

    public final boolean hasEmptyBounds() {
        return this.insetBounds.isEmpty();
    }

    @Override
    public final int getOpacity() {
        // Translucent, so this drawable is never treated as opaque.
        return android.graphics.PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Example: bounds (0,0,100,50) with insets 10,5,10,5 give (10,5,90,45). If the insets meet
        // or cross, the rectangle is empty and subclasses skip drawing.
        int left = rect.left + this.insetLeft;
        int top = rect.top + this.insetTop;
        int right = rect.right - this.insetRight;
        int bottom = rect.bottom - this.insetBottom;
        this.insetBounds.set(left, top, right, bottom);
    }

    /**
     * Ignored, so alpha has no effect on what is drawn.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    /**
     * Ignored, so no colour filter is applied.
     */
    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
