/*
 * Room database over the single ClipboardItem entity at schema version 1, exposing its DAO through
 * an abstract getter.
 */
package org.dorsabex.android.inputmethod.japanese.clipboard;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import database.ClipboardItem;
import database.ClipboardItemDao;

@Database(entities = {ClipboardItem.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
  public abstract ClipboardItemDao getClipboardItemDao();
}
