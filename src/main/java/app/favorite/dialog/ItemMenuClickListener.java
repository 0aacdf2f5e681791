/*
 * Passes a tap in the item menu to the favorite fragment, together with the item's id, name, text
 * and current category.
 */
package app.favorite.dialog;

import android.content.DialogInterface;

import info.selvatia.android.britenix.favorite.FavoriteFragment;

public final class ItemMenuClickListener implements DialogInterface.OnClickListener {
    public final ItemMenuBuilder builder;
    public final long itemId;
    public final String itemName;
    public final String itemText;
    public final long categoryId;

    public ItemMenuClickListener(ItemMenuBuilder builder, long id, String name, String text, long category) {
        this.builder = builder;
        itemId = id;
        itemName = name;
        itemText = text;
        categoryId = category;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The listener is read from the builder at click time, not at construction. Null makes the
        // tap a no-op, and any listener that is not a FavoriteFragment throws ClassCastException.
        ItemCallback listener = builder.listener;
        if (listener == null) {
            return;
        }
        long id = itemId;
        String name = itemName;
        String text = itemText;
        long category = categoryId;
        // The row index is passed on as the action code: 0 is edit, 1 is delete, and 2 or more is
        // a move, where which - 2 indexes the categories list the menu was built from.
        if (which == 0) {
            ((FavoriteFragment) listener).handleFavoriteAction(id, name, text, category, 0);
        } else if (which == 1) {
            ((FavoriteFragment) listener).handleFavoriteAction(id, name, text, category, 1);
        } else {
            ((FavoriteFragment) listener).handleFavoriteAction(id, name, text, category, which);
        }
    }
}
