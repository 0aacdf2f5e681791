/*
 * Toggles one group of an expandable list on tap: it collapses the group if it was expanded when
 * bound and expands it otherwise.
 */
package info.selvatia.android.britenix.favorite;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

public final class FavoriteGroupClickListener implements View.OnClickListener {
  public final ViewGroup parent;
  public final boolean expanded;
  public final int groupPosition;

  public FavoriteGroupClickListener(ViewGroup parent, boolean isExpanded, int groupPosition) {
    this.parent = parent;
    this.expanded = isExpanded;
    this.groupPosition = groupPosition;
  }

  @Override
  public void onClick(View view) {
    // Taps are ignored while the list is not visible, and parent must be an ExpandableListView.
    if (parent.getVisibility() != View.VISIBLE) {
    } else if (expanded) {
      ((ExpandableListView) this.parent)
          .collapseGroup(groupPosition);
    } else {
      ((ExpandableListView) parent).expandGroup(groupPosition);
    }

  }
}
