package app.favorite.dialog;

/**
 * Marks the owner of a CategoryEditDialogBuilder. The dialog's listeners cast it back to
 * FavoriteFragment to save the category.
 */
public abstract interface CategoryCallback {
}
