/*
 * Pull-to-refresh handler that asks the fragment to fetch again with no search word, so the
 * request omits word and start.
 */
package recommend;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RecommendRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RecommendFragment fragment;

    public RecommendRefreshListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        int i = RecommendFragment.LOADER_ID;
        this.fragment.loadRecommends(null);
    }
}
