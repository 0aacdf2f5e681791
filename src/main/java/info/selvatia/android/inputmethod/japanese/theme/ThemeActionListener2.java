/*
 * Adapts ThemeOperations calls onto the adapter's click listener: canDelete forwards the theme as
 * a long click and onDelete forwards it as a plain click.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import info.selvatia.android.model.Theme;

public final class ThemeActionListener2 implements ThemeOperations {
    public final ThemeListAdapter adapter;

    public ThemeActionListener2(ThemeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean canDelete(Theme theme) {
        OnThemeClickListener listener = this.adapter.listener;
        // With no listener attached, canDelete returns false and forwards nothing; otherwise it
        // returns true after the long-click callback has run.
        if (listener == null) {
            return false;
        }
        listener.onThemeLongClick(theme);
        return true;
    }

    @Override
    public final void onDelete(Theme theme) {
        OnThemeClickListener listener = this.adapter.listener;
        if (listener == null) {
            return;
        }
        listener.onThemeClick(theme);
    }
}
