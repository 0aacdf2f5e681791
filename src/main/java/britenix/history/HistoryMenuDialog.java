/*
 * Builds the menu for one history row: the category list plus one trailing delete entry, with
 * every click going to a HistoryMenuListener.
 */
package britenix.history;

import android.database.Cursor;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import info.selvatia.android.inputmethod.japanese.R;

import java.util.ArrayList;

import app.favorite.dialog.FavoriteDialogBuilder;

public final class HistoryMenuDialog extends FavoriteDialogBuilder {

	public HistoryMenuDialog(FragmentActivity context) {
		super(context);
	}

	@Override
	public AlertDialog create() {
		// The plain create() is blocked so the dialog is only built through showMenu, which sets
		// title, items and listener first.
		throw new IllegalArgumentException();
	}

	public AlertDialog showMenu(ArrayList items, Cursor cursor, long id, HistoryActionListener listener) {
		cursor.getString(cursor.getColumnIndex("face"));

		setFavoriteTitle();
		setCloseButton();
		// The delete label comes after the categories; HistoryMenuListener treats the index equal
		// to the category count as delete.
		setItems(buildItems(items, new String[] { getContext().getString(R.string.function_delete_history) }), new HistoryMenuListener(listener, cursor, items, id));
		return super.create();
	}

}
