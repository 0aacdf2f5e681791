/*
 * Supplies the cursor for the history list's text filter, matching the typed text anywhere in the
 * face or tag column, newest first.
 */
package britenix.history;

import android.database.Cursor;
import android.widget.FilterQueryProvider;

public final class HistoryFilterProvider implements FilterQueryProvider {

	public final HistoryFragment fragment;

	public HistoryFilterProvider(HistoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Cursor runQuery(CharSequence constraint) {
		// Wrapping in % makes LIKE a substring match, so "ab" finds "xaby".
		String searchWord = "%" + constraint.toString() + "%";
		String where = "`face` LIKE ? OR `tag` LIKE ?";
		String[] order = new String[] { "_id", "face", "tag", "created" };
		return fragment.history.query2(order, where, new String[] { searchWord, searchWord }, "created DESC");
	}

}
