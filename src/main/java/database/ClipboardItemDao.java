package database;

import java.io.IOException;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Access to the clipboard_item table. deleteStatement purges the history: it keeps every pinned
 * item and the newest unpinned ones.
 */
public final class ClipboardItemDao {
    /** Unpinned items kept by the purge. */
    public static final int MAX_UNPINNED_ITEMS = 100;

    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteStatement;
    public final SharedSQLiteStatement insertStatement;

    public ClipboardItemDao(RoomDatabase database) {
        this.database = database;
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM clipboard_item WHERE fixed = 0 AND id NOT IN"
                        + " (SELECT id FROM clipboard_item WHERE fixed = 0"
                        + " ORDER BY created DESC LIMIT " + MAX_UNPINNED_ITEMS + ")";
            }
        };
        this.insertStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "INSERT INTO clipboard_item (text, fixed, created) VALUES (?, ?, ?)";
            }
        };
    }

    /** Adds a text to the history; returns its row id. */
    public long insert(String text, boolean fixed, String created) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = insertStatement.acquire();
        try {
            statement.bindString(1, text);
            statement.bindLong(2, fixed ? 1 : 0);
            statement.bindString(3, created);
            database.beginTransaction();
            try {
                long id = statement.executeInsert();
                database.setTransactionSuccessful();
                return id;
            } finally {
                database.endTransaction();
            }
        } finally {
            insertStatement.release(statement);
        }
    }

    /** Pins or unpins one item; pinned items survive the purge. */
    public void setFixed(long id, boolean fixed) {
        update("UPDATE clipboard_item SET fixed = ? WHERE id = ?", fixed ? 1 : 0, id);
    }

    /** Removes one item from the history. */
    public void delete(long id) {
        update("DELETE FROM clipboard_item WHERE id = ?", id);
    }

    /** Runs one parameterised UPDATE or DELETE in a transaction. */
    private void update(String sql, long... args) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        try {
            for (int i = 0; i < args.length; i++) {
                statement.bindLong(i + 1, args[i]);
            }
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            try {
                statement.close();
            } catch (IOException ignored) {
                // Nothing more can be done with a statement that failed to close.
            }
        }
    }
}
