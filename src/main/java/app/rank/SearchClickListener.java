/*
 * The search button on the ranking screen opens a popular-search dialog and passes it the
 * fragment, a SearchSubmitListener whose submit starts a search only for non-empty queries.
 */
package app.rank;

import android.view.View;

import info.selvatia.android.inputmethod.japanese.R;

import app.favorite.dialog.SearchDialogBuilder;

public final class SearchClickListener implements View.OnClickListener {
    public final RankFragment fragment;

    public SearchClickListener(RankFragment rankFragment) {
        this.fragment = rankFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        new SearchDialogBuilder(this.fragment.getActivity(), this.fragment, R.string.dialog_search_popular).create().show();
    }
}
