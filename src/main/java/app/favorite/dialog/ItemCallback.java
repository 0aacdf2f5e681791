package app.favorite.dialog;

/**
 * Marks the receiver of a favourite item menu tap. ItemMenuClickListener casts it back to
 * FavoriteFragment to run the chosen item action.
 */
public abstract interface ItemCallback {
}
