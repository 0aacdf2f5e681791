/*
 * Expandable list adapter over favorite emoticons. The group cursor lists categories, and each
 * category's children come from the favorite table filtered by its _id. Child cursors are kept per
 * category id, so a repeated query closes the older cursor for that id. Child rows show an arrow
 * that switches to a delete icon while deleteMode is set.
 */
package info.selvatia.android.britenix.favorite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorTreeAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import info.selvatia.android.inputmethod.japanese.R;

import app.emoticon.HelperCloseObserver;
import app.emoticon.BritenixDatabaseHelper;

public class FavoriteCursorTreeAdapter extends SimpleCursorTreeAdapter {
  public final Context context;
  public final FavoriteRemoveListener listener;
  /**
   * Flipped from outside. Rows bound afterwards pick their icon from it, and ArrowClickListener
   * checks it on each tap.
   */
  public boolean deleteMode;
  public int faceTextSize;
  public int tagTextSize;
  /**
   * Maps a category _id to the children cursor most recently returned for it.
   */
  public final LongSparseArray childCursors;

  public FavoriteCursorTreeAdapter(
      Context context,
      FavoriteRemoveListener favoriteRemoveListener,
      int layout,
      String[] groupFrom,
      int[] groupTo,
      int childLayout,
      String[] childFrom,
      int[] childTo) {
    super(context, (Cursor) null, layout, groupFrom, groupTo, childLayout, childFrom, childTo);
    this.deleteMode = false;
    this.faceTextSize = 14;
    this.tagTextSize = 14;
    this.childCursors = new LongSparseArray();
    this.context = context;
    listener = favoriteRemoveListener;
  }

  /**
   * Closes the cached cursors but keeps the entries; getChildrenCursor's isClosed check then skips
   * those entries.
   */
  public final void closeChildCursors() {
    for (int i = 0, size = this.childCursors.size(); i < size; ++i) {
      Cursor cursor = (Cursor) this.childCursors.valueAt(i);
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    }

  }

  /**
   * A non-null argument replaces the group cursor through changeCursor. The old cursor is closed
   * afterwards unless it is the same object that was passed in.
   */
  public final void replaceCursor(Cursor cursor) {
    Cursor oldCursor = getCursor();
    if (cursor != null) {
      changeCursor(cursor);
    }

    if (oldCursor != null && oldCursor != cursor && !oldCursor.isClosed()) {
      oldCursor.close();
    }
  }

  @Override
  public View getChildView(
      int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    View childView = super.getChildView(groupPosition, childPosition, isLastChild, convertView,
        parent);
    ((TextView) childView.findViewById(R.id.list_face)).setTextSize((float) this.faceTextSize);
    ((TextView) childView.findViewById(R.id.list_tag)).setTextSize((float) this.tagTextSize);
    AppCompatImageView arrow =
        (AppCompatImageView) childView.findViewById(R.id.arrow);
    if (arrow != null) {
      AppCompatImageView arrowImage = arrow;
      int imageResource = this.deleteMode ? R.drawable.pref_delete :
          R.drawable.baseline_expand_more_24;
      arrowImage.setImageResource(imageResource);
      // A recycled row still holds a listener bound to its old positions, and that listener is
      // replaced with one for the current positions.
      if (convertView != null) {
        arrow.setOnClickListener(null);
      }

      arrow.setOnClickListener(new ArrowClickListener(this, groupPosition, childPosition));
    }

    return childView;
  }

  @Override
  public final Cursor getChildrenCursor(Cursor groupCursor) {
    // Rows are filtered by category and sorted newest first. For example, a group whose _id is 7
    // yields rows with id_category = '7', ordered by created descending.
    String[] whereClauses = new String[1];
    int idIndex = groupCursor.getColumnIndex("_id");
    long id = groupCursor.getLong(idIndex);

    String[] projection = {"_id", "id_category", "face", "tag", "created"};

    whereClauses[0] = String.valueOf(id);
    BritenixDatabaseHelper helper = new BritenixDatabaseHelper(context);
    SQLiteDatabase database = helper.getReadableDatabase();

    Cursor cursor =
        database.query("favorite", projection, "id_category = ?", whereClauses, null, null,
            "created DESC", null);
    // Each query opens a new helper, and that helper is handed to the observer registered on the
    // resulting cursor.
    cursor.registerDataSetObserver(new HelperCloseObserver(helper, 0));

    // If this id was queried before, its older cursor is closed, so only one cursor per category
    // stays open.
    Cursor mapCursor = (Cursor) this.childCursors.get(id);
    if (mapCursor != null && mapCursor != cursor && !mapCursor.isClosed()) {
      mapCursor.close();
    }

    this.childCursors.put(id, cursor);
    return cursor;
  }
}
