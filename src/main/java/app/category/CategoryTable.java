/*
 * Stores categories in the SQLite table named category and moves them in and out as JSON or
 * through a content provider. Reads go through the inherited query2, while imports build
 * ContentValues arrays and hand them to insertAll, which writes all rows with explicit ids in one
 * transaction. The ord column drives display order. importFromResolver calls getSequenceNumber and
 * getNextOrd before insertAll, so appended rows get fresh ids and sort after the rows already
 * present.
 */
package app.category;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.emoticon.DatabaseTable;
import app.emoticon.HelperCloseObserver;
import app.emoticon.BritenixDatabaseHelper;

import info.selvatia.android.inputmethod.japanese.BritenixProviderConstants;

public final class CategoryTable extends DatabaseTable {

    /**
     * Context used to open a new database helper for each write and sequence lookup, and in
     * getHelper.
     */
    public final Context context;

    public CategoryTable(Context context) {
        this.context = context;
    }

    @Override
    public final BritenixDatabaseHelper getHelper() {
        return new BritenixDatabaseHelper(this.context);
    }

    @Override
    public final String getTableName() {
        return "category";
    }

    /**
     * Every element is parsed into ContentValues before anything is written. A JSONException on
     * any element (a non-object entry, or a missing _id, created or name) therefore returns false
     * before the table is touched, even when clearFirst is set. An empty array also returns false
     * and leaves the table as it is, with no clear.
     */
    @Override
    public final boolean importJson(JSONArray jsonArray, boolean clearFirst) {
        try {
            int length = jsonArray.length();
            ContentValues[] contentValuesArr = new ContentValues[length];
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("_id", Long.valueOf(jsonObject.getLong("_id")));
                values.put("created", Long.valueOf(jsonObject.getLong("created")));
                // A missing ord falls back to the position times 10. For example, the third
                // element (i = 2) gets 20, which leaves gaps between neighbours.
                if (jsonObject.has("ord")) {
                    values.put("ord", Long.valueOf(jsonObject.getLong("ord")));
                } else {
                    values.put("ord", Integer.valueOf(i * 10));
                }
                values.put("name", jsonObject.getString("name"));
                contentValuesArr[i] = values;
            }
            if (length > 0) {
                insertAll(contentValuesArr, clearFirst);
                return true;
            }
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final Cursor queryAll() {
        return query2(null, null, null, "ord ASC");
    }

    /**
     * The optional delete and all inserts share one transaction, so a failure in any insert rolls
     * everything back, including the delete. The finally block still closes the statement, ends
     * the transaction and closes the helper.
     */
    public final void insertAll(ContentValues[] contentValuesArr, boolean clearFirst) {
        BritenixDatabaseHelper helper = new BritenixDatabaseHelper(this.context);
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        // Starts an IMMEDIATE-mode transaction, which in write-ahead-log mode lets other
        // connections keep reading while the batch runs.
        writableDatabase.beginTransactionNonExclusive();
        SQLiteStatement statement = null;
        try {
            if (clearFirst) {
                writableDatabase.delete("category", null, null);
            }
            // The statement is compiled once and rebound for each row instead of building a
            // separate insert per ContentValues.
            statement = writableDatabase.compileStatement("INSERT INTO `category`(`_id`, `created`, `ord`, `name`) VALUES (?, ?, ?, ?);");
            for (ContentValues contentValues : contentValuesArr) {
                Long id = contentValues.getAsLong("_id");
                Long created = contentValues.getAsLong("created");
                Long ord = contentValues.getAsLong("ord");
                String asString = contentValues.getAsString("name");
                // Missing keys become 0 for the numeric columns and an empty string for the name,
                // so a sparse ContentValues still inserts instead of binding null.
                long ordValue = 0;
                statement.bindLong(1, id != null ? id.longValue() : 0L);
                statement.bindLong(2, created != null ? created.longValue() : 0L);
                if (ord != null) {
                    ordValue = ord.longValue();
                }
                statement.bindLong(3, ordValue);
                if (asString == null) {
                    asString = "";
                }
                statement.bindString(4, asString);
                statement.executeInsert();
            }
            writableDatabase.setTransactionSuccessful();
        } finally {
            if (statement != null) {
                statement.close();
            }
            writableDatabase.endTransaction();
            helper.close();
        }
    }

    /**
     * Exports rows in _id order with all four columns, the same keys importJson reads, so an
     * export can be imported again unchanged. A row whose put throws is logged and left out
     * instead of stopping the export.
     */
    public final JSONArray toJsonArray() {
        Cursor cursor = query2(new String[]{"_id", "created", "ord", "name"}, null, null, "_id ASC");
        JSONArray jsonArray = new JSONArray();
        if (cursor.moveToFirst()) {
            do {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("_id", cursor.getLong(cursor.getColumnIndex("_id")));
                    jsonObject.put("created", cursor.getLong(cursor.getColumnIndex("created")));
                    jsonObject.put("ord", cursor.getLong(cursor.getColumnIndex("ord")));
                    jsonObject.put("name", cursor.getString(cursor.getColumnIndex("name")));
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            cursor.close();
        }
        return jsonArray;
    }

    /**
     * Returns CategoryItem objects in ord ascending order, which is display order. An empty table
     * yields an empty list.
     */
    public final ArrayList getAllItems() {
        Cursor cursor = query2(new String[]{"_id", "created", "ord", "name"}, null, null, "ord ASC");
        ArrayList arrayList = new ArrayList();
        if (cursor.moveToFirst()) {
            do {
                CategoryItem categoryItem = new CategoryItem();
                categoryItem.itemId = cursor.getLong(cursor.getColumnIndex("_id"));
                categoryItem.itemName = cursor.getString(cursor.getColumnIndex("name"));
                cursor.getLong(cursor.getColumnIndex("ord"));
                arrayList.add(categoryItem);
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            cursor.close();
        }
        return arrayList;
    }

    // Last AUTOINCREMENT id handed out for the category table, 0 if none
    public final long getSequenceNumber() {
        long sequence;
        String[] columns = {"seq"};
        String[] selectionArgs = {"category"};
        BritenixDatabaseHelper helper = new BritenixDatabaseHelper(this.context);
        // sqlite_sequence is SQLite's AUTOINCREMENT bookkeeping table, and the name filter selects
        // this table's counter.
        Cursor cursor = helper.getReadableDatabase().query("sqlite_sequence", columns, "name = ?", selectionArgs, null, null, null, null);
        // The helper is handed to a HelperCloseObserver registered on the cursor instead of being
        // closed directly here.
        cursor.registerDataSetObserver(new HelperCloseObserver(helper, 1));
        if (cursor.moveToFirst()) {
            sequence = cursor.getLong(cursor.getColumnIndex("seq"));
        } else {
            sequence = 0;
        }
        cursor.close();
        return sequence;
    }

    // Highest ord plus 10, or -1 when the table is empty
    public final long getNextOrd() {
        // Sorting descending and reading only the first row gives the largest ord. For example,
        // ords 0, 10 and 30 give 40.
        Cursor cursor = query2(new String[]{"ord"}, null, null, "`ord` DESC");
        if (cursor.moveToFirst()) {
            long nextOrd = cursor.getLong(cursor.getColumnIndex("ord")) + 10;
            cursor.close();
            return nextOrd;
        }
        cursor.close();
        return -1L;
    }

    // Mode 0 replaces the table, mode 1 appends the rows under new ids and returns old id -> new id
    public final Map importFromResolver(int mode) {
        HashMap map;
        HashMap idMapping;
        // A null cursor returns an empty map. An empty cursor returns null, and so does any mode
        // other than 1, so callers get one of three kinds of result.
        Cursor cursor = this.context.getContentResolver().query(BritenixProviderConstants.CATEGORY_URI, null, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        if (cursor.moveToFirst()) {
            // The array is sized from getCount, so the loop fills every slot before insertAll
            // reads it.
            ContentValues[] contentValuesArr = new ContentValues[cursor.getCount()];
            int index = 0;
            do {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_id", Long.valueOf(cursor.getLong(cursor.getColumnIndex("_id"))));
                contentValues.put("created", Long.valueOf(cursor.getLong(cursor.getColumnIndex("created"))));
                contentValues.put("ord", Long.valueOf(cursor.getLong(cursor.getColumnIndex("ord"))));
                contentValues.put("name", cursor.getString(cursor.getColumnIndex("name")));
                contentValuesArr[index] = contentValues;
                index++;
            } while (cursor.moveToNext());
            cursor.close();
            if (mode == 1) {
                // Both values are read before any insert, so they describe the table as it was.
                // Each row's new _id continues the sequence: with sequence 7 and three rows, the
                // new ids are 8, 9 and 10. Each ord is shifted by nextOrd, so ords 0 and 10 with
                // nextOrd 50 become 50 and 60.
                long sequenceNumber = getSequenceNumber();
                long nextOrd = getNextOrd();
                idMapping = new HashMap();
                for (int i = 0; i < contentValuesArr.length; i++) {
                    ContentValues values = contentValuesArr[i];
                    sequenceNumber++;
                    idMapping.put(values.getAsLong("_id"), Long.valueOf(sequenceNumber));
                    values.put("_id", Long.valueOf(sequenceNumber));
                    values.put("ord", Long.valueOf(values.getAsLong("ord").longValue() + nextOrd));
                }
            } else {
                idMapping = null;
            }
            // Mode 0 clears the table first. Any other mode, including values other than 0 and 1,
            // inserts without clearing, and only mode 1 rewrites ids.
            if (mode == 0) {
                map = idMapping;
                insertAll(contentValuesArr, true);
            } else {
                map = idMapping;
                insertAll(contentValuesArr, false);
            }
        } else {
            cursor.close();
            map = null;
        }
        return map;
    }
}
