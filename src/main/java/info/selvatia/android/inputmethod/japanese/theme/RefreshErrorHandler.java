/*
 * Error callback for a theme list refresh: it stops the swipe spinner, updates the empty state and
 * shows the error.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import java.net.HttpURLConnection;

public final class RefreshErrorHandler implements ThemeIndexListener {
    public final ThemeListFragment fragment;

    public RefreshErrorHandler(ThemeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(int code, Throwable t) {
        fragment.swipeRefreshLayout.setRefreshing(false);

        ThemeListFragment.updateEmptyState(fragment, 0,
                0, !(fragment.keyword == null || fragment.keyword.isEmpty()),
                code != HttpURLConnection.HTTP_UNAUTHORIZED,
                fragment.page);

        // A 401 reply passes false as the fourth empty-state argument and shows no error message.
        if (code != HttpURLConnection.HTTP_UNAUTHORIZED) {
            fragment.showError(code, t);
        }
    }
}
