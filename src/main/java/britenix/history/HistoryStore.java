/*
 * Table of used faces and tags with their creation time in milliseconds, read newest first.
 * Building a store first deletes each row older than the configured history period, so every new
 * instance prunes old history.
 */
package britenix.history;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.preference.PreferenceManager;

import info.selvatia.android.inputmethod.japanese.R;

import java.util.Date;

import org.json.JSONArray;

import app.emoticon.BritenixDatabaseHelper;
import app.emoticon.DatabaseTable;

public final class HistoryStore extends DatabaseTable {

	public final Context context;

	public HistoryStore(Context context) {
		this.context = context;

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		// The setting is stored as a string of seconds; a non-numeric value throws
		// NumberFormatException.
		int period = Integer.parseInt(pref.getString("setting_history_time_key", context.getString(R.string.setting_history_time_default)));

		Date date = new Date();
		// Cutoff is now minus period seconds: a period of 86400 removes rows created more than a
		// day ago. It relies on context being set above.
		this.delete2("created < ?", new String[] { String.valueOf(date.getTime() - ( period * 1000L )) });

	}

	@Override
	public final BritenixDatabaseHelper getHelper() {
		// A new helper is built on each call.
		return new BritenixDatabaseHelper(context);
	}

	@Override
	public final String getTableName() {
		return "history";
	}

	@Override
	public final boolean importJson(JSONArray jsonArray, boolean replace) {
		// Importing is not supported; the method returns false.
		return false;
	}

	@Override
	public final Cursor queryAll() {
		return query2(null, null, null, "created DESC");
	}

	public void addHistory(String face, String tag) {
		ContentValues values = new ContentValues();
		values.put("face", face);
		values.put("tag", tag);
		// Stamped with the current time so the constructor's cutoff and the newest-first order
		// apply to it.
		values.put("created", new Date().getTime());
		super.insert2(values);
	}

}
