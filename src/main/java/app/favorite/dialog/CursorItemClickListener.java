/*
 * Reports which category row was tapped to a CursorSelectionListener, together with the cursor
 * that was open when the menu was built.
 */
package app.favorite.dialog;

import android.content.DialogInterface;
import android.database.Cursor;

import java.util.ArrayList;

import app.category.CategoryItem;

public final class CursorItemClickListener implements DialogInterface.OnClickListener {
    public final CursorSelectionListener listener;
    public final Cursor cursor;
    public final ArrayList items;

    public CursorItemClickListener(CursorSelectionListener listener, Cursor cursor, ArrayList items) {
        this.listener = listener;
        this.cursor = cursor;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CursorSelectionListener listener = this.listener;
        if (listener == null) {
            return;
        }
        Cursor cursor = this.cursor;
        // If the cursor was closed while the dialog was open, the tap does nothing, so the
        // listener never gets a closed cursor.
        if (cursor.isClosed()) {
            return;
        }
        // This works because buildItems puts the category names first, so row which equals
        // position which in items.
        listener.onCursorSelected(((CategoryItem) items.get(which)).itemId, cursor);
    }
}
