package app.favorite.dialog;

/**
 * Marks the receiver of a category menu tap. CategoryMenuClickListener casts it back to
 * FavoriteFragment to run the chosen category action.
 */
public abstract interface FavoriteCallback {
}
