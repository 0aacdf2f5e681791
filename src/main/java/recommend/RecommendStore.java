/*
 * Table wrapper for "recommend". importJson turns a JSON array of face and tag objects into rows
 * stamped with the current time. insertRecommends then writes those rows in one transaction and
 * can clear the table first. Each operation opens its own BritenixDatabaseHelper from the stored
 * context. queryAll returns all rows ordered by _id, highest first.
 */
package recommend;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.emoticon.DatabaseTable;
import app.emoticon.BritenixDatabaseHelper;

public final class RecommendStore extends DatabaseTable {
    public final Context context;

    public RecommendStore(Context context) {
        this.context = context;
    }

    @Override
    public final BritenixDatabaseHelper getHelper() {
        return new BritenixDatabaseHelper(this.context);
    }

    @Override
    public final String getTableName() {
        return "recommend";
    }

    @Override
    public final boolean importJson(JSONArray arr, boolean clearFlag) {
        JSONObject object;
        try {
            int length = arr.length();
            ContentValues[] contentValuesArr = new ContentValues[length];
            for (int i = 0; i < length; i++) {
                // getString throws JSONException when face or tag is missing, so one bad element
                // rejects the whole batch before anything is written.
                object = arr.getJSONObject(i);
                ContentValues contentValues = new ContentValues();
                contentValues.put("face", object.getString("face"));
                contentValues.put("tag", object.getString("tag"));
                // Each row reads the clock separately, so timestamps within one batch can differ
                // slightly.
                contentValues.put("created", Long.valueOf(new Date().getTime()));
                contentValuesArr[i] = contentValues;
            }
            // This check comes after the loop: an empty array returns false without opening the
            // database, so clearFlag never empties the table on empty input.
            if (length <= 0) {
                return false;
            }
            insertRecommends(contentValuesArr, clearFlag);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final Cursor queryAll() {
        return query2(null, null, null, "_id DESC");
    }

    public final void insertRecommends(ContentValues[] data, boolean clearFlag) {
        SQLiteOpenHelper dbHelper = new BritenixDatabaseHelper(this.context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The delete and all inserts commit together when the transaction ends.
        db.beginTransactionNonExclusive();
        if (clearFlag) {
            db.delete("recommend", null, null);
        }
        // One compiled statement is rebound and reused for every row, not compiled again each
        // time.
        SQLiteStatement stmt = db.compileStatement("INSERT INTO `recommend`(`face`, `tag`, `created`) VALUES (?, ?, ?);");
        for (ContentValues contentValues : data) {
            String face = contentValues.getAsString("face");
            String tag = contentValues.getAsString("tag");
            Long created = contentValues.getAsLong("created");
            // Null face and tag become empty strings and a null created becomes 0, because
            // bindString rejects null.
            if (face == null) {
                face = "";
            }
            stmt.bindString(1, face);
            if (tag == null) {
                tag = "";
            }
            stmt.bindString(2, tag);
            stmt.bindLong(3, created != null ? created.longValue() : 0);
            stmt.executeInsert();
        }
        stmt.close();
        db.setTransactionSuccessful();
        db.endTransaction();
        dbHelper.close();
    }
}
