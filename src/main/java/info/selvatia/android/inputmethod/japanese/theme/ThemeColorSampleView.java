/*
 * Draws a checkable text row with a small color swatch near its right edge. The swatch is a
 * rounded bar split into equal vertical stripes, one per entry in colors, and outlined in
 * strokeColor. When labels and labelColors have the same nonzero length, each label is drawn over
 * its own stripe in its own color. All three arrays start empty, so only the text is drawn until
 * colors is filled.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public class ThemeColorSampleView extends AppCompatCheckedTextView {
    public String[] labels;
    public int[] labelColors;
    public int strokeColor;
    public int[] colors;

    public ThemeColorSampleView(android.content.Context context, @androidx.annotation.Nullable android.util.AttributeSet attrs) {
        super(context, attrs);
        this.labels = new String[0];
        this.labelColors = new int[0];
        this.strokeColor = -7829368;
        this.colors = new int[0];
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        if (this.colors.length < 1) {
            return;
        }

        // The swatch is 14% of the width and 70% of the height, centered at 90% of the width and
        // centered vertically; a 200x100 canvas gives w 28, h 70, l 166, t 15, b 85.
        float w = (float)canvas.getWidth() * 0.14f;

        float h = (float)canvas.getHeight() * 0.7f;

        float l = (float)canvas.getWidth() * 0.9f - w * 0.5f;

        float t = ((float)canvas.getHeight() - h) / (float)2.0;
        float b = t + h;

        // With 4 colors in that example, each stripe is 7 wide.
        float colorWidth = w / (float)this.colors.length;

        final android.graphics.Path path = new android.graphics.Path();
        RectF rect = new RectF(l, t, l + w, b);
        path.addRoundRect(rect, 3.0f, 3.0f, android.graphics.Path.Direction.CW);
        // Clipping to the rounded rectangle rounds the stripes' corners; the clip stays in force
        // for the rest of this draw.
        canvas.clipPath(path);

        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // One vertical stripe per color
        for (int index = 0; index < this.colors.length; index++) {
            int color = this.colors[index];
            RectF colorRect = new RectF(index * colorWidth + l, t, (index + 1) * colorWidth + l, b);
            paint.setColor(color);
            canvas.drawRect(colorRect, paint);
        }

        paint = new android.graphics.Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1.0f);
        paint.setColor(this.strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);



        // Labels are drawn only when every label has a matching color.
        if (labels.length > 0 && labels.length == labelColors.length) {
            // The text size is 80% of the smaller of stripe width and bar height; in the example
            // min(5.6, 56) gives 5.6.
            float size = Math.min(colorWidth * 0.8f, h * 0.8f);

            paint = new Paint();
            paint.setAntiAlias(true);
            // The STROKE style makes the labels appear as outlined text.
            paint.setStyle(Paint.Style.STROKE);
            paint.setTextSize(size);

            Rect bounds = new Rect();

            for (int index = 0; index < this.labels.length; index++) {
                // Each label needs at least one character, since its bounds are measured on the
                // first character only.
                paint.getTextBounds(this.labels[index], 0, 1, bounds);
                paint.setColor(this.labelColors[index]);
                // x is the stripe's midpoint, (left + right) / 2, minus the glyph's horizontal
                // center; y starts from b / 2 (42.5 in the example), subtracts the glyph's
                // vertical center and adds 10% of the size.
                canvas.drawText(this.labels[index], ((index + 1) * colorWidth + (index * colorWidth + l + l)) * 0.5f - bounds.exactCenterX(), (b * 0.5f - bounds.exactCenterY()) + size * 0.1f, paint);
            }
        }
    }
}
