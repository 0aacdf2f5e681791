/*
 * Handles a click in the history menu. An index below the category count files the row under that
 * category through the listener. The index equal to the count deletes the row and reloads the
 * list. Nothing happens when there is no listener or the cursor is already closed.
 */
package britenix.history;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;

import info.selvatia.android.inputmethod.japanese.R;

import java.util.ArrayList;

import app.category.CategoryItem;

public final class HistoryMenuListener implements DialogInterface.OnClickListener {

	public final HistoryActionListener listener;
	public final Cursor cursor;
	public final ArrayList items;
	public final long id;

	public HistoryMenuListener(HistoryActionListener listener, Cursor cursor, ArrayList items, long id) {
		this.listener = listener;
		this.cursor = cursor;
		this.items = items;
		this.id = id;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(listener == null) return;

		final Cursor cursor = this.cursor;
		// A closed cursor means the list has already swapped to new data, so the row can no longer
		// be read.
		if(cursor.isClosed()) return;

		// With three categories, clicks 0 to 2 pick a category and click 3 deletes.
		if(which == items.size()) {
			// the extra last entry deletes this history row
			HistoryFragment fragment = (HistoryFragment)listener;
			Context context = fragment.getActivity();
			if(context != null) {
				Context applicationContext = context.getApplicationContext();
				fragment.history.delete2("`_id` = ?", new String[] { String.valueOf(id) });
				Toast.makeText(applicationContext, R.string.function_delete_history_msg, Toast.LENGTH_SHORT).show();
				LoaderManager.getInstance(fragment).restartLoader(HistoryFragment.LOADER_ID, null, fragment);
			}
		} else {
			CategoryItem item = (CategoryItem)items.get(which);
			long itemId = item.itemId;// カテゴリID
			listener.onCursorSelected(itemId, cursor);
		}
	}

}
