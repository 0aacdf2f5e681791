/*
 * List of emoticons that asks for the next page when it is scrolled to its end. A loading footer
 * is attached at construction, and each scroll callback compares the visible window with the total
 * count. In the everyone category with a non-empty search word, it fetches from the input view at
 * an offset equal to the item count minus footers.
 */
package info.selvatia.android.inputmethod.japanese.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.EmoticonInputView;
import org.dorsabex.android.inputmethod.japanese.EmoticonRefreshListener;

/**
 * Emoticon custom listview.
 */
public class EmoticonListView extends ListView implements AbsListView.OnScrollListener {
  public EmoticonRefreshListener observer;
  public View footerView;
  public int firstVisibleItem;
  public int visibleItemCount;
  /**
   * Total item count at the last fetch request, so reaching the same end twice triggers only one
   * request.
   */
  public int lastTotalItemCount;

  public EmoticonListView(Context context, AttributeSet set) {
    super(context, set);

    setOnScrollListener(this);

    setFooterDividersEnabled(false);

    // インジケータを追加
    footerView = inflate(context, R.layout.loading, null);
    addFooterView(footerView);
    footerView.setVisibility(View.INVISIBLE);

    firstVisibleItem = 0;
    visibleItemCount = 0;
    lastTotalItemCount = 0;
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState) {
  }

  @Override
  public final void onScroll(
      AbsListView view,
      int firstVisibleItem,
      int visibleItemCount,
      int totalItemCount) {
    // Callbacks that repeat the same first row and row count are dropped before anything else is
    // checked.
    if (this.firstVisibleItem == firstVisibleItem && this.visibleItemCount == visibleItemCount) {
      return;
    }
    this.firstVisibleItem = firstVisibleItem;
    this.visibleItemCount = visibleItemCount;

    if (null == this.observer) {
      return;
    }

    // リストの一番下まで来た
    if (totalItemCount == firstVisibleItem + visibleItemCount) {
      // Returns while the first visible row is no further down than one screenful, for example
      // first 5 with 10 visible.
      if (firstVisibleItem <= visibleItemCount) {
        return;
      }
      if (lastTotalItemCount == totalItemCount) {
        return;
      }
      // The next page starts after the rows already listed.
      EmoticonInputView inputView = observer.view;
      if (inputView.majorCategory == EmoticonInputView.MajorCategory.EVERYONE
          && !TextUtils.isEmpty(inputView.word)) {
        // For example, 31 items including the single footer give an offset of 30.
        inputView.fetchEmoticons(totalItemCount - getFooterViewsCount(), inputView.word);
      }
      lastTotalItemCount = totalItemCount;
    }
  }

  public void setObserver(EmoticonRefreshListener observer) {
    this.observer = observer;
  }
}
