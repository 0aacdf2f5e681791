package ui.drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * The candidate scroll bar: fills its bounds with a vertical gradient from topColor at the top
 * edge to bottomColor at the bottom edge. The gradient follows the bounds, which the scroll guide
 * moves on every draw.
 */
public final class ScrollBarDrawable extends Drawable {
    public final int topColor;
    public final int bottomColor;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScrollBarDrawable(int topColor, int bottomColor) {
        this.topColor = topColor;
        this.bottomColor = bottomColor;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        paint.setShader(new LinearGradient(0, bounds.top, 0, bounds.bottom,
                topColor, bottomColor, Shader.TileMode.CLAMP));
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Nothing is drawn until the bounds have a size.
        if (bounds.isEmpty()) {
            return;
        }
        canvas.drawRect(bounds, paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
