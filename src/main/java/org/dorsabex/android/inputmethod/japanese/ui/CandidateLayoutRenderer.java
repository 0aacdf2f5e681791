package org.dorsabex.android.inputmethod.japanese.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import candidate.CandidateRow;

import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;

import ui.CandidateLayout;

/**
 * Draws the text of laid-out candidates: the value in the middle of its cell (shrunk to the cell
 * by the value scaling policy), the description at the cell's bottom right (over the value, or in
 * a band of its own with the EXCLUSIVE policy), and a separator line at the right of each cell.
 */
public class CandidateLayoutRenderer {
    public final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint descriptionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint separatorPaint = new Paint();
    public float valueTextSize;
    public float valueHorizontalPadding;
    public float lineSpacing;
    public CandidateLayoutRenderer$ValueScalingPolicy valueScalingPolicy =
            CandidateLayoutRenderer$ValueScalingPolicy.UNIFORM;
    public float descriptionTextSize;
    public float descriptionRightPadding;
    public float descriptionBottomPadding;
    public CandidateLayoutRenderer$DescriptionLayoutPolicy descriptionLayoutPolicy =
            CandidateLayoutRenderer$DescriptionLayoutPolicy.OVERLAY;
    public int textColor = 0xFF000000;
    public int focusedTextColor = 0xFF000000;
    public int descriptionColor = 0xFF808080;

    public CandidateLayoutRenderer() {
        valuePaint.setTextAlign(Paint.Align.LEFT);
        descriptionPaint.setTextAlign(Paint.Align.LEFT);
        separatorPaint.setStyle(Paint.Style.STROKE);
        separatorPaint.setColor(0x20000000);
    }

    public void setFontSize(float fontSize) {
        setValueTextSize(fontSize);
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
        valuePaint.setTextSize(valueTextSize);
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setValueHorizontalPadding(float valueHorizontalPadding) {
        this.valueHorizontalPadding = valueHorizontalPadding;
    }

    public void setValueScalingPolicy(CandidateLayoutRenderer$ValueScalingPolicy policy) {
        this.valueScalingPolicy = policy;
    }

    public void setDescriptionFontSize(float descriptionTextSize) {
        this.descriptionTextSize = descriptionTextSize;
        descriptionPaint.setTextSize(descriptionTextSize);
    }

    public void setDescriptionRightPadding(float descriptionRightPadding) {
        this.descriptionRightPadding = descriptionRightPadding;
    }

    public void setDescriptionBottomPadding(float descriptionBottomPadding) {
        this.descriptionBottomPadding = descriptionBottomPadding;
    }

    public void setDescriptionLayoutPolicy(CandidateLayoutRenderer$DescriptionLayoutPolicy policy) {
        this.descriptionLayoutPolicy = policy;
    }

    /** Takes the text and separator colours of the candidate colours. */
    public void setSkin(CandidateColorType candidateColorType) {
        textColor = candidateColorType.candidateTextColor;
        focusedTextColor = candidateColorType.candidateFocusedTextColor;
        // The description and the separators are the text colour, lighter.
        descriptionColor = (textColor & 0x00FFFFFF) | 0xA0000000;
        separatorPaint.setColor((candidateColorType.candidateBackgroundBorderColor & 0x00FFFFFF) | 0x60000000);
    }

    public void setTypeface(Typeface typeface) {
        valuePaint.setTypeface(typeface);
        descriptionPaint.setTypeface(typeface);
    }

    /** Draws one candidate cell of the row. */
    public void drawCandidate(Canvas canvas, CandidateRow row, CandidateLayout span, String value,
                              boolean focused) {
        float left = span.left;
        float right = span.right;
        float top = row.top;
        float bottom = row.bottom();
        String description = span.descriptions.isEmpty() ? null : span.descriptions.get(0);
        float valueBottom = bottom;
        if (description != null
                && descriptionLayoutPolicy == CandidateLayoutRenderer$DescriptionLayoutPolicy.EXCLUSIVE) {
            // The description gets a band of its own under the value.
            valueBottom = bottom - descriptionTextSize - descriptionBottomPadding;
        }
        drawValue(canvas, value, left + valueHorizontalPadding, right - valueHorizontalPadding,
                top, Math.max(top + valueTextSize, valueBottom), focused);
        if (description != null) {
            drawDescription(canvas, description, left, right, bottom);
        }
        drawSeparator(canvas, row, span);
    }

    /** Draws the value centred in the area, shrunk to its width by the scaling policy. */
    public void drawValue(Canvas canvas, String value, float left, float right, float top,
                          float bottom, boolean focused) {
        if (value == null || value.isEmpty()) {
            return;
        }
        valuePaint.setColor(focused ? focusedTextColor : textColor);
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setTextScaleX(1f);
        float available = Math.max(1f, right - left);
        float width = valuePaint.measureText(value);
        if (width > available) {
            if (valueScalingPolicy == CandidateLayoutRenderer$ValueScalingPolicy.HORIZONTAL) {
                valuePaint.setTextScaleX(available / width);
            } else {
                valuePaint.setTextSize(valueTextSize * available / width);
            }
            width = available;
        }
        Paint.FontMetrics metrics = valuePaint.getFontMetrics();
        float baseline = (top + bottom) / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(value, left + (available - width) / 2f, baseline, valuePaint);
        valuePaint.setTextScaleX(1f);
    }

    /** Draws the description at the bottom right of the cell. */
    public void drawDescription(Canvas canvas, String description, float left, float right,
                                float bottom) {
        descriptionPaint.setColor(descriptionColor);
        descriptionPaint.setTextSize(descriptionTextSize);
        descriptionPaint.setTextScaleX(1f);
        float available = Math.max(1f, right - left - descriptionRightPadding - valueHorizontalPadding);
        float width = descriptionPaint.measureText(description);
        if (width > available) {
            descriptionPaint.setTextScaleX(available / width);
            width = available;
        }
        float baseline = bottom - descriptionBottomPadding - descriptionPaint.getFontMetrics().descent;
        canvas.drawText(description, right - descriptionRightPadding - width, baseline, descriptionPaint);
        descriptionPaint.setTextScaleX(1f);
    }

    /** Draws the separator line at the right edge of a cell that is not the row's last. */
    public void drawSeparator(Canvas canvas, CandidateRow row, CandidateLayout span) {
        if (row.spans.isEmpty() || row.spans.get(row.spans.size() - 1) == span) {
            return;
        }
        float inset = row.height / 4f;
        canvas.drawLine(span.right, row.top + inset, span.right, row.bottom() - inset, separatorPaint);
    }
}
