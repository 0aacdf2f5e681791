/*
 * On a swipe-to-refresh, drops any search keyword and reloads the fragment's theme list from page
 * 0, so the refreshed list is unfiltered.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ThemeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ThemeListFragment fragment;

    public ThemeRefreshListener(ThemeListFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.keyword = null;
        fragment.loadThemes(0);
    }
}
