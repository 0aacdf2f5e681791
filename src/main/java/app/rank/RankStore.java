/*
 * Keeps the downloaded ranking in the rank table of the Britenix database. importJson converts a
 * JSON array of face, tag and popularity objects into rows stamped with the current time. It then
 * writes them through insertRanks in one transaction, optionally clearing the table first.
 * queryAll returns the rows ordered by popularity, descending. Each database use builds a new
 * BritenixDatabaseHelper from the stored context.
 */
package app.rank;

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

import app.emoticon.BritenixDatabaseHelper;
import app.emoticon.DatabaseTable;

public final class RankStore extends DatabaseTable {
    public final Context context;

    public RankStore(Context context) {
        this.context = context;
    }

    @Override // app.emoticon.DatabaseTable
    public final BritenixDatabaseHelper getHelper() {
        return new BritenixDatabaseHelper(this.context);
    }

    @Override // app.emoticon.DatabaseTable
    public final String getTableName() {
        return "rank";
    }

    @Override // app.emoticon.DatabaseTable
    public final boolean importJson(JSONArray jSONArray, boolean replaceAll) {
        try {
            int length = jSONArray.length();
            ContentValues[] contentValuesArr = new ContentValues[length];
            // All rows are built before anything is written, so a missing face, tag or popularity
            // in any element throws JSONException and returns false with the table untouched.
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                ContentValues contentValues = new ContentValues();
                contentValues.put("face", jSONObject.getString("face"));
                contentValues.put("tag", jSONObject.getString("tag"));
                contentValues.put("popularity", jSONObject.getString("popularity"));
                // Each row gets its own timestamp in epoch milliseconds, taken as it is built.
                contentValues.put("created", Long.valueOf(new Date().getTime()));
                contentValuesArr[i] = contentValues;
            }
            // An empty array returns false without touching the table, even when replaceAll asks
            // for a wipe.
            if (length <= 0) {
                return false;
            }
            insertRanks(contentValuesArr, replaceAll);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override // app.emoticon.DatabaseTable
    public final Cursor queryAll() {
        return query2(null, null, null, "popularity DESC");
    }

    public final void insertRanks(ContentValues[] contentValuesArr, boolean replaceAll) {
        SQLiteOpenHelper helper = new BritenixDatabaseHelper(this.context);
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        writableDatabase.beginTransactionNonExclusive();
        // The delete shares the transaction with the inserts, so a replacement commits together
        // with the new rows.
        if (replaceAll) {
            writableDatabase.delete("rank", null, null);
        }
        SQLiteStatement compileStatement = writableDatabase.compileStatement("INSERT INTO `rank`(`face`, `tag`, `popularity`, `created`) VALUES (?, ?, ?, ?);");
        for (ContentValues contentValues : contentValuesArr) {
            String asString = contentValues.getAsString("face");
            String asString2 = contentValues.getAsString("tag");
            String asString3 = contentValues.getAsString("popularity");
            Long asLong = contentValues.getAsLong("created");
            // Null values are bound as empty strings or 0, because SQLiteStatement.bindString
            // rejects null.
            compileStatement.bindString(1, asString != null ? asString : "");
            compileStatement.bindString(2, asString2 != null ? asString2 : "");
            compileStatement.bindString(3, asString3 != null ? asString3 : "");
            compileStatement.bindLong(4, asLong != null ? asLong.longValue() : 0L);
            compileStatement.executeInsert();
        }
        compileStatement.close();
        // Marking the transaction successful before ending it is what commits the delete and the
        // inserts.
        writableDatabase.setTransactionSuccessful();
        writableDatabase.endTransaction();
        helper.close();
    }
}
