/*
 * Gives Room the clipboard_item schema: creates and drops the table, writes the identity hash into
 * room_master_table, and compares the live table with the expected columns. RoomOpenHelper calls
 * these methods with the database it opens, and a failed check returns a message showing both the
 * expected and the found table.
 */
package database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/** Creates, drops and checks the clipboard database's tables (schema version 1). */
public final class ClipboardDatabaseCallback extends RoomOpenHelper.Delegate {
    /** The schema's identity, also given to RoomOpenHelper by AppDatabase_Impl. */
    public static final String IDENTITY_HASH = "e8a06e76aa5af4e0f4de17ddac8abe27";

    public final RoomDatabase database;

    public ClipboardDatabaseCallback(RoomDatabase database) {
        // 1 is the schema version Room compares with the stored database version.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // fixed is a NOT NULL INTEGER, and SQLite assigns id when a row is inserted without one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `clipboard_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " `text` TEXT, `fixed` INTEGER NOT NULL, `created` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads the hash back from row 42 when it opens the database, to tell whether the
        // stored schema matches this one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)",
                new Object[] {IDENTITY_HASH});
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the clipboard table is dropped; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `clipboard_item`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    /** The database keeps its own state; nothing more to do when it is opened. */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        // The fourth argument is the primary-key position: 1 makes id the only key column, and 0
        // marks every other column as outside the key.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fixed", new TableInfo.Column("fixed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two empty sets state that the table has no foreign keys and no indices.
        TableInfo expected = new TableInfo("clipboard_item", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existing = TableInfo.read(db, "clipboard_item");
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "clipboard_item(database.ClipboardItem).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
