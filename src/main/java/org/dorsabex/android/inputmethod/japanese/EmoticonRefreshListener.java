/*
 * Restarts emoticon loading on a pull-to-refresh: it clears the view's current word, then calls
 * fetchEmoticons with 0 and null. The same instance also serves as the content refresh listener.
 */
package org.dorsabex.android.inputmethod.japanese;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.ContentRefreshListener;

public final class EmoticonRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ContentRefreshListener {
    public final EmoticonInputView view;

    public EmoticonRefreshListener(EmoticonInputView view) {
        this.view = view;
    }

    /**
     * Refresh the view.
     */
    @Override
    public void onRefresh() {
        EmoticonInputView view = this.view;
        view.word = null;
        view.fetchEmoticons(0, null);
    }
}
