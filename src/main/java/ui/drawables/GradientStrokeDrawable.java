/*
 * Fills the inset rectangle of its bounds with a vertical linear gradient and, when the stroke
 * colour is nonzero, outlines the same rectangle. onBoundsChange lets the base class compute the
 * inset rectangle, caches its four edges in fields and rebuilds the gradient to span that
 * rectangle's top to bottom. draw reads only these cached values. Until a bounds change yields a
 * non-empty inset rectangle, draw does nothing.
 */
package ui.drawables;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import com.google.common.base.Optional;

public final class GradientStrokeDrawable
extends InsetBoundsDrawable {
    public final int gradientEndColor;
    public final int gradientStartColor;
    public int left;
    public final Paint paint;
    public Optional shader;
    public final int strokeColor;
    public int top;
    public int right;
    public int bottom;

    public GradientStrokeDrawable(int insetLeft, int insetTop, int insetRight, int insetBottom, int startColor, int endColor, int strokeColor) {
        super(insetLeft, insetTop, insetRight, insetBottom);
        this.paint = new Paint();
        this.shader = Optional.absent();
        this.gradientStartColor = startColor;
        this.gradientEndColor = endColor;
        this.strokeColor = strokeColor;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.hasEmptyBounds()) {
            return;
        }
        Paint paint = this.paint;
        int left = this.left;
        int top = this.top;
        int right = this.right;
        int bottom = this.bottom;
        if (this.shader.isPresent()) {
            // The single Paint is reused, so it is reset before each pass.
            paint.reset();
            paint.setAntiAlias(true);
            paint.setShader((Shader) this.shader.get());
            canvas.drawRect(left, top, right, bottom, paint);
        }
        int strokeColor = this.strokeColor;
        // A stroke colour of 0, which is fully transparent, skips the outline.
        if (strokeColor != 0) {
            // Resetting drops the gradient shader so the outline uses the plain stroke colour.
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        Rect bounds = this.copyInsetBounds();
        this.left = bounds.left;
        this.top = bounds.top;
        this.right = bounds.right;
        this.bottom = bounds.bottom;
        // Both x coordinates are 0, so the colour changes only vertically. CLAMP keeps the end
        // colours above top and below bottom.
        LinearGradient gradient = new LinearGradient(0.0f, (float)this.top, 0.0f, (float)this.bottom, this.gradientStartColor, this.gradientEndColor, Shader.TileMode.CLAMP);
        this.shader = Optional.of(gradient);
    }
}
