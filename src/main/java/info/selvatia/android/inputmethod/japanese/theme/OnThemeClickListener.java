package info.selvatia.android.inputmethod.japanese.theme;

import info.selvatia.android.model.Theme;

/**
 * Receives taps and long presses on a theme in the grid.
 */
public interface OnThemeClickListener {
    void onThemeClick(Theme theme);

    void onThemeLongClick(Theme theme);
}
