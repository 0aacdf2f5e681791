package ui.drawables;

import android.graphics.Paint;

/**
 * A colour scheme that sets up a Paint for one drawing category of the candidate and popup
 * views (text, background, border, focus, scroll bar, ...).
 */
public interface CandidatePaintStyle {
    void applyStyle(Paint paint, int category);
}
