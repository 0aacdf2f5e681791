/*
 * Concrete Room database for the clipboard. It hands out one lazily built ClipboardItemDao and
 * empties the clipboard_item table on request. It also supplies Room with the open helper, the
 * invalidation tracker and the empty migration and converter sets that Room asks for at setup. Its
 * only mutable state is the cached DAO field.
 */
package org.dorsabex.android.inputmethod.japanese.clipboard;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import database.ClipboardDatabaseCallback;
import database.ClipboardItemDao;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile ClipboardItemDao clipboardItemDao;

  @Override
  public final ClipboardItemDao getClipboardItemDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check inside the lock stops two racing threads from each building a DAO.
    if (clipboardItemDao != null) {
      return clipboardItemDao;
    } else {
      synchronized(this) {
        if(clipboardItemDao == null) {
          clipboardItemDao = new ClipboardItemDao(this);
        }
        return clipboardItemDao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `clipboard_item`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even when DELETE throws. The
      // WAL checkpoint then writes logged pages back to the main file, and VACUUM runs only
      // outside a transaction because SQLite rejects it inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only clipboard_item is watched, with no shadow tables or views, so both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "clipboard_item");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The two strings are schema identity values that RoomOpenHelper compares with those stored in
    // an existing database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config,
        new ClipboardDatabaseCallback(this),
        "e8a06e76aa5af4e0f4de17ddac8abe27", "6e64de48b1e68fde200459230d72fa4e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<>();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(ClipboardItemDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
