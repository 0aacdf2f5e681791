package org.dorsabex.android.inputmethod.japanese.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.common.base.Optional;

import candidate.CandidateRow;

import resources.ResourcesWrapper;

import ui.CandidateLayout;

/**
 * Renders the suggestion list: each row starts with the icon, then the value from the left; the
 * description sits at the row's right end. With descriptionExclusive the value never runs under
 * the description: it is narrowed to the space left of it.
 */
public class SuggestionLayoutRenderer extends CandidateLayoutRenderer {
    public final View view;
    public final ResourcesWrapper resources;
    public Optional<Drawable> icon = Optional.absent();
    public boolean descriptionExclusive;

    public SuggestionLayoutRenderer(View view, ResourcesWrapper resources) {
        this.view = view;
        this.resources = resources;
    }

    @Override
    public void drawCandidate(Canvas canvas, CandidateRow row, CandidateLayout span, String value,
                              boolean focused) {
        float left = span.left + valueHorizontalPadding;
        float right = span.right - valueHorizontalPadding;
        float top = row.top;
        float bottom = row.bottom();
        if (icon.isPresent()) {
            // The icon is a square as high as the text, centred vertically.
            int size = (int) Math.min(row.height, Math.max(valueTextSize, 1f));
            int iconTop = (int) (top + (row.height - size) / 2f);
            Drawable drawable = icon.get();
            drawable.setBounds((int) left, iconTop, (int) left + size, iconTop + size);
            drawable.draw(canvas);
            left += size + valueHorizontalPadding;
        }
        String description = span.descriptions.isEmpty() ? null : span.descriptions.get(0);
        float valueRight = right;
        if (description != null) {
            descriptionPaint.setTextSize(descriptionTextSize);
            float descriptionWidth = Math.min(descriptionPaint.measureText(description), (right - left) / 2f);
            if (descriptionExclusive) {
                valueRight = right - descriptionWidth - valueHorizontalPadding;
            }
            drawDescription(canvas, description, right - descriptionWidth - descriptionRightPadding,
                    right, bottom);
        }
        drawLeftAligned(canvas, value, left, Math.max(left + 1f, valueRight), top, bottom, focused);
    }

    private void drawLeftAligned(Canvas canvas, String value, float left, float right, float top,
                                 float bottom, boolean focused) {
        if (value == null || value.isEmpty()) {
            return;
        }
        valuePaint.setColor(focused ? focusedTextColor : textColor);
        valuePaint.setTextSize(valueTextSize);
        float width = valuePaint.measureText(value);
        float available = right - left;
        valuePaint.setTextScaleX(width > available ? available / width : 1f);
        android.graphics.Paint.FontMetrics metrics = valuePaint.getFontMetrics();
        float baseline = (top + bottom) / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(value, left, baseline, valuePaint);
        valuePaint.setTextScaleX(1f);
    }
}
