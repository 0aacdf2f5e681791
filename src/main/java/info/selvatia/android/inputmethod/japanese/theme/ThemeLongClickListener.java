/*
 * Long-press handler for a theme row. It looks up the theme at the holder's current adapter
 * position and passes it to the adapter's listener through onThemeRemoved. The event is consumed
 * only when a listener exists and a non-null theme is found.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.view.View;

import info.selvatia.android.model.Theme;

public final class ThemeLongClickListener implements View.OnLongClickListener {
    public final ThemeListAdapter2 adapter;
    public final ThemeViewHolder holder;

    public ThemeLongClickListener(ThemeListAdapter2 adapter, ThemeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        ThemeListAdapter2 adapter = this.adapter;
        ThemeActionListener listener = adapter.longClickListener;
        if (listener != null) {
            final int position = this.holder.getAdapterPosition();
            // getAdapterPosition is negative (RecyclerView.NO_POSITION, -1) while the holder is
            // unbound or its position is pending, so nothing is reported.
            if (position < 0) {
                return false;
            }
            Theme theme = (Theme) adapter.themes.get(position);
            if (theme != null) {
                listener.onThemeRemoved(theme);
                return true;
            }
        }
        return false;
    }
}
