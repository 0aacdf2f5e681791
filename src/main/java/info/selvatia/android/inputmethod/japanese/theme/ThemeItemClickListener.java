/*
 * Click handler bound to one adapter position that forwards the theme there to the adapter's
 * listener, doing nothing when no listener is set or the slot holds null.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.view.View;

import info.selvatia.android.model.Theme;

public final class ThemeItemClickListener implements View.OnClickListener {
    public final int position;
    public final ThemeListAdapter adapter;

    public ThemeItemClickListener(ThemeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ThemeListAdapter adapter = this.adapter;
        if (adapter.listener == null) {
            return;
        }
        // The position is fixed when the handler is created, so a list changed since binding is
        // read at that old index.
        Theme theme = (Theme) adapter.themes.get(this.position);
        if (theme == null) {
            return;
        }
        adapter.listener.onThemeClick(theme);
    }
}
