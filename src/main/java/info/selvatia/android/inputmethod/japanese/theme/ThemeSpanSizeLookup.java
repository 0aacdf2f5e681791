/*
 * Grid span rule that stretches position 0 across all columns and gives every other position one
 * column. With a span count of 3, position 0 takes 3 spans and position 1 takes 1.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ThemeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int spanCount;

    public ThemeSpanSizeLookup(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        if (position == 0) {
            int size = this.spanCount;

            return size;
        } else {
            return 1;
        }
    }
}
