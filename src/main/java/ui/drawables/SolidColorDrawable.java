/*
 * Draws in one of two modes that the chosen constructor fixes. Mode 0 fills the inset rectangle
 * with a solid colour. Mode 1 draws a line of fixed thickness along the bottom of the full bounds,
 * trimmed on both sides. Both modes skip drawing when the inset rectangle is empty.
 */
package ui.drawables;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class SolidColorDrawable
extends InsetBoundsDrawable {
    // Fill colour in mode 0; line thickness in mode 1.
    public final int color;

    public SolidColorDrawable(int left, int top, int right, int bottom, int color) {
        super(left, top, right, bottom);
        this.mode = 0;
        this.paint = new Paint();
        this.color = color;
    }

    /**
     * Uses zero insets, so the emptiness check in draw tests the bounds themselves. Paint(1) sets
     * the anti-alias flag, and the line colour is set once here because draw never resets this
     * paint in this mode.
     */
    public SolidColorDrawable(int lineHeight, int lineColor) {
        super(0, 0, 0, 0);
        this.mode = 1;
        this.paint = new Paint(1);
        this.color = lineHeight;
        this.paint.setColor(lineColor);
    }

    @Override
    public final void draw(Canvas canvas) {
        Paint paint = this.paint;
        int color = this.color;
        switch (this.mode) {
            default: {
                // Bottom line inset by a tenth of the width on each side.
                if (this.hasEmptyBounds()) {
                    return;
                }
                // Example: width 200 gives an inset of 20, so the line spans left plus 20 to right
                // minus 20.
                int inset = (int)(0.1f * (float)this.getBounds().width());
                // The line's top is bottom minus the thickness. For example, thickness 4 with
                // bottom 100 draws from 96 to 100.
                canvas.drawRect(this.getBounds().left + inset, this.getBounds().bottom - color, this.getBounds().right - inset, this.getBounds().bottom, paint);
                break;
            }
            case 0: {
                if (this.hasEmptyBounds()) {
                    return;
                }
                Rect bounds = this.copyInsetBounds();
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                // Reset and reconfigured on every draw because the same Paint is reused.
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setColor(color);
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * 0 selects the inset fill, and any other value selects the bottom line through the default
     * branch.
     */
    public final int mode;
    public final Paint paint;
}
