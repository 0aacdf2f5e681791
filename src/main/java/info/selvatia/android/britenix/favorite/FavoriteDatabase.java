/*
 * Reads and writes favorite rows, each holding an _id, a category id, a created time in
 * milliseconds, a face and a tag. importJson and importFromProvider gather rows into ContentValues
 * arrays and hand them to bulkInsert. bulkInsert can clear the table first and inserts every row
 * in one transaction. exportJson produces the same five keys that importJson reads back, and
 * queryAll and exportJson both list rows newest first through the inherited query2. insertFavorite
 * and updateFavorite stamp created with the current time, and importFromProvider uses
 * getLastSequence to number appended rows after the highest id already issued.
 */
package info.selvatia.android.britenix.favorite;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.emoticon.DatabaseTable;
import app.emoticon.HelperCloseObserver;
import app.emoticon.BritenixDatabaseHelper;
import info.selvatia.android.inputmethod.japanese.BritenixProviderConstants;

import java.util.Date;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Table access for "favorite" rows. Each getHelper call opens a new BritenixDatabaseHelper.
 */
public final class FavoriteDatabase extends DatabaseTable
{
	/**
	 * Used for every helper this class opens and for the content resolver in importFromProvider.
	 */
	public final Context context;

	public FavoriteDatabase(Context context)
	{
		this.context = context;
	}

	/**
	 * Each call returns a fresh helper that the caller then owns and closes; bulkInsert does so in
	 * its finally block.
	 */
	@Override
	public BritenixDatabaseHelper getHelper()
	{
		return new BritenixDatabaseHelper(context);
	}

	@Override
	public String getTableName()
	{
		return "favorite";
	}

	/**
	 * トランザクション付き
	 */
	public void bulkInsert(final ContentValues[] values, boolean allDelete)
	{
	    // The delete and every insert run in one transaction. If any step throws,
	    // setTransactionSuccessful is skipped and endTransaction rolls everything back, so the old
	    // rows survive a failed replace.
	    BritenixDatabaseHelper helper = getHelper();
		SQLiteDatabase db = helper.getWritableDatabase();
		db.beginTransactionNonExclusive();
		try
		{
		if (allDelete)
		{
		    db.delete(getTableName(), null, null);
		}
		// One compiled statement is rebound and reused for each row; _id is bound explicitly, so
		// incoming ids are kept as given rather than assigned by the database.
		final SQLiteStatement statement = db.compileStatement(
				"INSERT INTO `favorite`(`_id`, `id_category`, `created`, `face`, `tag`) VALUES (?, ?, ?, ?, ?);");

		try
		{
		for (ContentValues value : values)
		{
			Long id          = (Long) value.getAsLong("_id");
			Long categoryId  = (Long) value.getAsLong("id_category");
			Long created     = (Long) value.getAsLong("created");
			String face       = (String) value.getAsString("face");
			String tag        = (String) value.getAsString("tag");
			// A missing or unconvertible value comes back from getAsLong or getAsString as null
			// and is stored as 0 for the number columns or an empty string for face and tag,
			// because the bind calls need a value.
			statement.bindLong(1, id == null ? 0 : id);
			statement.bindLong(2, categoryId == null ? 0 : categoryId);
			statement.bindLong(3, created == null ? 0 : created);
			statement.bindString(4, face == null ? "" : face);
			statement.bindString(5, tag  == null ? "" : tag);
			statement.executeInsert();
		}
		}
		finally
		{
			statement.close();
		}
		// Reached only when every row was inserted without an exception.
		db.setTransactionSuccessful();
		}
		finally
		{
			db.endTransaction();
			helper.close();
		}
	}

	/**
	 * Builds one JSON object per row, in created DESC order; an empty table gives an empty array.
	 */
	public JSONArray exportJson()
	{
		Cursor cursor = query2(
				new String[] { "_id",
						"id_category",
						"created",
						"face",
						"tag" },
				null, null, "created DESC");
		JSONArray data = new JSONArray();
		if (cursor.moveToFirst())
		{
		    do
		    {
		    	JSONObject json = new JSONObject();
				// A JSONException drops only the current row, and the loop goes on with the next
				// one.
				try
		    	{
		    		long id     = cursor.getLong(cursor.getColumnIndex("_id"));
		    		long categoryId = cursor.getLong(cursor.getColumnIndex("id_category"));
		    		long created    = cursor.getLong(cursor.getColumnIndex("created"));
		    		String face   = cursor.getString(cursor.getColumnIndex("face"));
		    		String tag    = cursor.getString(cursor.getColumnIndex("tag"));
		    		json.put("_id", id);
		    		json.put("id_category", categoryId);
		    		json.put("created", created);
		    		json.put("face", face);
		    		json.put("tag", tag);
    				data.put(json);
		    	}
		    	catch (JSONException jsone)
		    	{
		    		jsone.printStackTrace();
		    	}
		    } while (cursor.moveToNext());
		}
		cursor.close();
		return data;
	}

	/**
	 * Parses every record before writing anything, so one malformed entry returns false with the
	 * table untouched. An empty array also returns false and skips bulkInsert, so allDelete has no
	 * effect then.
	 */
	@Override
	public boolean importJson(JSONArray record, boolean allDelete)
	{
		try
        {
			int count = record.length();
			ContentValues[] values = new ContentValues[count];
            for (int i = 0; i < count; i++)
            {
                JSONObject json = record.getJSONObject(i);
        		ContentValues cv = new ContentValues();
        		// _id and id_category are put as strings here; bulkInsert reads them with
        		// getAsLong, which converts a numeric string such as "12" to 12.
        		cv.put("_id", json.getString("_id"));
        		cv.put("id_category", json.getString("id_category"));
        		cv.put("created", json.getLong("created"));
        		cv.put("face", json.getString("face"));
        		cv.put("tag", json.getString("tag"));
        		values[i] = cv;
            }
            if (count > 0)
            {
                bulkInsert(values, allDelete);
                return true;
	        }
		}
		catch (JSONException jsone)
        {
			jsone.printStackTrace();
		}
		return false;
	}

	/**
	 * Same newest-first order as exportJson, with created as the last column.
	 */
	@Override
	public Cursor queryAll()
	{
		return query2(
				new String[] { "_id", "id_category", "face", "tag", "created" },
				null, null, "created DESC");
	}

	/**
	 * created is reset to the current time as well, so an edited favorite moves to the top of the
	 * created DESC listings.
	 */
	public void updateFavorite(String face, String tag, long idCategory, long idFavorite)
	{
		ContentValues values = new ContentValues();
		values.put("id_category", idCategory);
		values.put("face", face);
		values.put("tag", tag);
		values.put("created", new Date().getTime());
		update2(values, "`_id` = ?", new String[] { String.valueOf(idFavorite) });
	}

	/**
	 * sqlite_sequenceから最後に採番されたIDを取得
	 */
	public long getLastSequence()
	{
	    // sqlite_sequence holds the largest _id issued for each AUTOINCREMENT table; with no row
	    // for favorite the method returns 0.
	    String[] columns = { "seq", };
	    String selection = "name = ?";
	    String[] selectionArgs = { "favorite" };
	    BritenixDatabaseHelper databaseHelper = new BritenixDatabaseHelper(context);
	    SQLiteDatabase db = databaseHelper.getReadableDatabase();
	    Cursor cursor = db.query("sqlite_sequence", columns, selection, selectionArgs, null, null, null, null);
	    cursor.registerDataSetObserver(new HelperCloseObserver(databaseHelper, 2));
	    long value = 0;
	    if (cursor.moveToFirst())
	    {
	    	value = cursor.getLong(cursor.getColumnIndex("seq"));
	    }
	    cursor.close();
	    return value;
	}

	/**
	 * 既存のIDを使う場合と使わない場合とがある
	 */
	public void importFromProvider(Map keyMap)
	{
        // With keyMap null, the provider's ids and category ids are copied as they are and the
        // table is emptied first. With a keyMap, rows are appended under new ids and remapped
        // categories.
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(BritenixProviderConstants.FAVORITE_URI, null, null, null, null);
        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                // The array is sized from getCount, and the do-while fills one entry per row.
                int count = cursor.getCount();
                ContentValues[] values = new ContentValues[count];
                int index = 0;
                do
                {
                    ContentValues value = new ContentValues();
                    long id         = cursor.getLong(cursor.getColumnIndex("_id"));
                    long idCategory = cursor.getLong(cursor.getColumnIndex("id_category"));
                    long created    = cursor.getLong(cursor.getColumnIndex("created"));
                    String face     = cursor.getString(cursor.getColumnIndex("face"));
                    String tag      = cursor.getString(cursor.getColumnIndex("tag"));
                    value.put("_id", id);
                    value.put("id_category", idCategory);
                    value.put("created", created);
                    value.put("face", face);
                    value.put("tag", tag);
                    values[index] = value;
                    index++;
                } while(cursor.moveToNext());
                cursor.close();

                if (keyMap != null)
                {
                    // Ids continue after the last issued one: if sequence is 40 and three rows
                    // arrive, they get 41, 42 and 43. Each id_category is looked up in keyMap as a
                    // boxed Long; a category with no entry yields null, which bulkInsert stores as
                    // 0.
                    long sequence = getLastSequence();
                    for (int i = 0; i < count; i++)
                    {
                        ContentValues value = values[i];
                        long id         = sequence + 1;
                        long idCategory = value.getAsLong("id_category");
                        value.put("_id", id);
                        value.put("id_category", (Long) keyMap.get(idCategory));
                        sequence = id;
                    }
                }
                // allDelete is true only when keyMap is null, the case where the provider's
                // original ids are kept.
                bulkInsert(values, keyMap == null);
            }
            else
            {
                cursor.close();
            }
        }
	}

    /**
     * No _id is put, so the database assigns one; created is the current time in milliseconds.
     */
    public void insertFavorite(String face, String tag, long idCategory)
    {
        ContentValues values = new ContentValues();
        values.put("id_category", idCategory);
        values.put("face", face);
        values.put("tag", tag);
        Date createdAt = new Date();
        values.put("created", createdAt.getTime());
        insert2(values);
    }
}
