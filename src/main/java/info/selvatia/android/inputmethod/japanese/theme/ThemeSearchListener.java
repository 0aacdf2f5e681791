/*
 * Runs a theme search when a query is submitted: the text becomes the fragment's keyword and the
 * list reloads from page 0.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import androidx.appcompat.widget.SearchView;

public final class ThemeSearchListener implements SearchView.OnQueryTextListener {
    public final ThemeListFragment fragment;

    public ThemeSearchListener(final ThemeListFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        this.fragment.keyword = s;
        this.fragment.loadThemes(0);
        // Returning true marks the submit as handled, so SearchView takes no default search
        // action; typing alone triggers nothing.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }
}
