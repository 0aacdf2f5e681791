/*
 * Stores fetched emoticons in the emoticon table and reads them back for the list loader.
 * importJson converts a JSON page to rows and hands them to insertAll, which writes them in one
 * transaction and, for a new search, first empties the table. queryAll returns the rows in
 * insertion order.
 */
package britenix.dictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.emoticon.DatabaseTable;
import app.emoticon.BritenixDatabaseHelper;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EmoticonCache extends DatabaseTable {
    public final Context context;

    public EmoticonCache(Context context) {
        this.context = context;
    }

    @Override
    public BritenixDatabaseHelper getHelper() {
        return new BritenixDatabaseHelper(context);
    }

    @Override
    public String getTableName() {
        return "emoticon";
    }

    /**
     * Returns true only when at least one item was parsed and inserted. A missing id, face or tag
     * in any item throws JSONException before anything is written, so a bad page inserts no rows
     * and returns false.
     */
    @Override
    public boolean importJson(JSONArray array, boolean reset) {
        try {
            int length = array.length();
            ContentValues[] values = new ContentValues[length];

            for (int i = 0; i < length; ++i) {
                JSONObject item = array.getJSONObject(i);
                ContentValues entry = new ContentValues();

                entry.put("emoticons_id", item.getString("id"));
                entry.put("face", item.getString("face"));
                entry.put("tag", item.getString("tag"));
                // This timestamp is replaced in insertAll, which binds one time for the whole
                // batch.
                entry.put("created", (new Date()).getTime());

                values[i] = entry;
            }

            if (length > 0) {
                insertAll(values, reset);
                return true;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return false;
    }

    @Override
    public Cursor queryAll() {
        String[] columns = new String[]{"_id",
                "emoticons_id",
                "face",
                "tag",
                "created"};
        // Rows of one batch share a created time, so _id keeps their arrival order and later pages
        // follow earlier ones.
        String orderBy = "created ASC, _id ASC";
        return query2(columns, null, null, orderBy);
    }

    /**
     * Runs inside a non-exclusive transaction so truncation and all inserts commit together;
     * truncate is true for offset 0 pages.
     */
    public void insertAll(ContentValues[] values, boolean truncate) {
        BritenixDatabaseHelper helper = new BritenixDatabaseHelper(context);
        SQLiteDatabase database = helper.getWritableDatabase();
        database.beginTransactionNonExclusive();

        if (truncate) {
            database.delete("emoticon", null, null);
        }

        String query = "INSERT INTO `emoticon`(`emoticons_id`, `face`, `tag`, `created`) VALUES (?, ?, ?, ?);";
        SQLiteStatement statement = database.compileStatement(query);
        long created = (new Date()).getTime();

        for (ContentValues value : values) {
            String emoticonId = value.getAsString("emoticons_id");
            String face = value.getAsString("face");
            String tag = value.getAsString("tag");

            // Null values are bound as empty strings because bindString rejects null.
            if (emoticonId == null) {
                emoticonId = "";
            }
            statement.bindString(1, emoticonId);

            if (face == null) {
                face = "";
            }
            statement.bindString(2, face);

            if (tag == null) {
                tag = "";
            }
            statement.bindString(3, tag);
            statement.bindLong(4, created);

            statement.executeInsert();
        }
        statement.close();

        database.setTransactionSuccessful();
        database.endTransaction();
        helper.close();
    }
}
