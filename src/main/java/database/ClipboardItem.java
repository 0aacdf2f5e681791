package database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One text kept in the clipboard history; pinned ("fixed") items are not purged. */
@Entity(tableName = "clipboard_item")
public final class ClipboardItem {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String text;
    public boolean fixed;
    /** When the text was copied, as "yyyy-MM-dd HH:mm:ss" (so text order is time order). */
    public String created;
}
