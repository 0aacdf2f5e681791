/*
 * Selects a favorite emoticon when its row is tapped: it fetches the child cursor for the stored
 * positions and passes that cursor to the adapter's input view.
 */
package info.selvatia.android.britenix.favorite;

import android.database.Cursor;
import android.view.View;

import org.dorsabex.android.inputmethod.japanese.EmoticonInputView;

public final class FavoriteChildClickListener implements View.OnClickListener {
  public final EmoticonFavoriteAdapter adapter;
  public final int groupPosition;
  public final int childPosition;

  public FavoriteChildClickListener(EmoticonFavoriteAdapter adapter, int groupPosition, int childPosition) {
    this.adapter = adapter;
    this.groupPosition = groupPosition;
    this.childPosition = childPosition;
  }

  @Override
  public void onClick(View view) {
    EmoticonFavoriteAdapter adapter = this.adapter;
    int groupPosition = this.groupPosition;
    int childPosition = this.childPosition;
    // getChild returns the group's children cursor moved to childPosition, and a null result for a
    // position it cannot reach is ignored.
    Cursor child = adapter.getChild(groupPosition, childPosition);
    if (child == null) {
      // pass
    } else if (!child.isClosed() && child.getCount() >= 1) {
      EmoticonInputView inputView = (EmoticonInputView) this.adapter.listener2;
      inputView.onEmoticonSelected(child);
    }
  }
}
