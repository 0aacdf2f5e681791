/*
 * Handles taps on a favorite row's arrow icon: only while the adapter is in delete mode, it passes
 * the row's stored group and child positions to the adapter's removal listener.
 */
package info.selvatia.android.britenix.favorite;

import android.view.View;

public final class ArrowClickListener implements View.OnClickListener {
  public final FavoriteCursorTreeAdapter adapter;
  public final int groupPosition;
  public final int childPosition;

  public ArrowClickListener(FavoriteCursorTreeAdapter adapter, int groupPosition, int childPosition) {
    this.adapter = adapter;
    this.groupPosition = groupPosition;
    this.childPosition = childPosition;
  }

  @Override
  public final void onClick(View view) {
    // deleteMode is read at click time, so a listener bound earlier still follows the current
    // mode.
    if (this.adapter.deleteMode) {
      this.adapter.listener.removeItem(groupPosition, childPosition);
    }

  }
}
