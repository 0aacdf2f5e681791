/*
 * Long-click counterpart of the item click handler: it passes the theme at its fixed position to
 * the listener's long-click callback.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.view.View;

import info.selvatia.android.model.Theme;

public final class ThemeItemLongClickListener implements View.OnLongClickListener {
    public final int position;
    public final ThemeListAdapter adapter;

    public ThemeItemLongClickListener(ThemeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        ThemeListAdapter adapter = this.adapter;
        // Returning false when nothing is handled leaves the press unconsumed; true marks it
        // consumed.
        if (adapter.listener == null) {
            return false;
        }
        Theme theme = (Theme) adapter.themes.get(this.position);
        if (theme == null) {
            return false;
        }
        adapter.listener.onThemeLongClick(theme);
        return true;
    }
}
