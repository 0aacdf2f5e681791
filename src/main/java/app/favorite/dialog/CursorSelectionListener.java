/*
 * Callback for CursorItemClickListener; it receives the tapped category's id and the cursor, still
 * open.
 */
package app.favorite.dialog;

import android.database.Cursor;

public abstract interface CursorSelectionListener {
    public abstract void onCursorSelected(long itemId, Cursor cursor);
}
