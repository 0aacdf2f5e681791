package emoticon;

import android.database.Cursor;

/** What the emoticon palette's rows report to the palette: the face the user chose. */
public interface EmoticonViewCallback {
    /** The cursor stands on the chosen row, with "face" and "tag" columns. */
    void onEmoticonSelected(Cursor cursor);
}
