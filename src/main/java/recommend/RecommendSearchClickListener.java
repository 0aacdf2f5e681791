/*
 * Opens the recommend search dialog when the search button is tapped. The fragment, which is a
 * SearchSubmitListener, is passed to the builder, and a non-empty submitted word starts a fetch
 * through submit.
 */
package recommend;

import android.view.View;

import info.selvatia.android.inputmethod.japanese.R;

import app.favorite.dialog.SearchDialogBuilder;

public final class RecommendSearchClickListener implements View.OnClickListener {
    public final RecommendFragment fragment;

    public RecommendSearchClickListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new SearchDialogBuilder(this.fragment.getActivity(), this.fragment, R.string.dialog_search_recommend).create().show();
    }
}
