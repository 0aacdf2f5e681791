package org.dorsabex.android.inputmethod.japanese;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import ui.drawables.CandidatePaintStyle;

/**
 * How a candidate view marks its pressed (or focused) candidate: a translucent fill in the
 * candidate colours' highlight style over the candidate's rectangle.
 */
public final class CandidateDecoration {
    /** The paint style category of the pressed-candidate highlight. */
    public static final int HIGHLIGHT_CATEGORY = 6;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public CandidatePaintStyle style;

    public CandidateDecoration(CandidatePaintStyle style) {
        this.style = style;
    }

    /** Draws the highlight over the candidate's rectangle. */
    public void decorate(Canvas canvas, RectF rect) {
        if (style == null || rect == null) {
            return;
        }
        paint.reset();
        paint.setAntiAlias(true);
        style.applyStyle(paint, HIGHLIGHT_CATEGORY);
        canvas.drawRect(rect, paint);
    }
}
