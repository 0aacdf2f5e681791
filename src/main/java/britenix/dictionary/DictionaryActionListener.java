package britenix.dictionary;

import app.favorite.dialog.CursorSelectionListener;

/**
 * Callback type for the options dialog. FavoriteItemClickListener casts it to
 * BritenixDictionaryFragment.
 */
public interface DictionaryActionListener extends CursorSelectionListener {
}
