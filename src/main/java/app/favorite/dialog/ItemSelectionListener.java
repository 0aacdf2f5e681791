/*
 * Callback for ListItemClickListener; it receives the name and text the listener was built with,
 * plus the tapped category's id.
 */
package app.favorite.dialog;

public abstract interface ItemSelectionListener {
    public abstract void onItemSelected(String name, String text, long itemId);
}
