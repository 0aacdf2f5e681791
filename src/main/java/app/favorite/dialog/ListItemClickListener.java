/*
 * Passes the tapped category's id to an ItemSelectionListener, along with the name and text fixed
 * at construction; with a null listener, taps are ignored.
 */
package app.favorite.dialog;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.category.CategoryItem;

public final class ListItemClickListener implements DialogInterface.OnClickListener {
    public final ItemSelectionListener listener;
    public final ArrayList items;
    public final String name;
    public final String text;

    public ListItemClickListener(ItemSelectionListener listener, ArrayList items, String name, String text) {
        this.listener = listener;
        this.items = items;
        this.name = name;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ItemSelectionListener listener = this.listener;
        if (listener == null) {
            return;
        }
        // Row index equals list index because buildItems is called here with no extras; an index
        // past the end of the list would throw IndexOutOfBoundsException.
        long itemId = ((CategoryItem) items.get(which)).itemId;
        listener.onItemSelected(name, text, itemId);
    }
}
