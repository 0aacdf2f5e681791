/*
 * A pull-to-refresh gesture on the ranking list reloads the unfiltered ranking by calling
 * loadRanking with no search word.
 */
package app.rank;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RankRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RankFragment fragment;

    public RankRefreshListener(RankFragment rankFragment) {
        this.fragment = rankFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        RankFragment rankFragment = this.fragment;
        rankFragment.loadRanking(null);
    }
}
