/*
 * Favorites adapter wired to an emoticon input view, which is both the removal listener passed to
 * the base class and the event listener kept here. Each child row gets a whole-row click handler
 * that selects the emoticon, in addition to the arrow handler the base class binds. Each group
 * header toggles its own expansion.
 */
package info.selvatia.android.britenix.favorite;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.EmoticonInputView;

/**
 * EmoticonInputView が呼び出すための FavoriteCursorTreeAdapter
 */
public final class EmoticonFavoriteAdapter extends FavoriteCursorTreeAdapter {
  public final FavoriteEventListener listener2;

  public EmoticonFavoriteAdapter(
      Context context,
      EmoticonInputView emoticonInputView,
      String[] groupFrom,
      int[] groupTo,
      String[] childFrom,
      int[] childTo) {
    super(
        context,
        emoticonInputView,
        R.layout.emoticon_list_category,
        groupFrom,
        groupTo,
        R.layout.emoticon_list_item,
        childFrom,
        childTo);
    // This assignment compiles only because the input view is itself a FavoriteEventListener, and
    // the same object gets removals through the inherited listener field.
    listener2 = emoticonInputView;
  }

  @Override
  public final View getChildView(int groupPosition, int childPosition, boolean isLast, View convertView,
                              ViewGroup parent) {
    View itemView = super.getChildView(groupPosition, childPosition, isLast, convertView, parent);
    // The row handler is separate from the arrow icon's own listener, which the superclass already
    // set on the child view.
    itemView.setOnClickListener(new FavoriteChildClickListener(this, groupPosition, childPosition));
    return itemView;
  }

  @Override
  public final View getGroupView(int groupPosition, boolean isExp, View convertView, ViewGroup parent) {
    View groupView = super.getGroupView(groupPosition, isExp, convertView, parent);
    // The expansion state is captured when the header is bound, and parent is cast to
    // ExpandableListView when the header is clicked.
    groupView.setOnClickListener(new FavoriteGroupClickListener(parent, isExp, groupPosition));
    return groupView;
  }
}
