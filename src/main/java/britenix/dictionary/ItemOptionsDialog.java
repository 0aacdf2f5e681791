/*
 * Builds the options dialog for one row: the category names plus good-vote and delete-vote
 * entries, with clicks decoded by FavoriteItemClickListener.
 */
package britenix.dictionary;

import android.content.Context;
import android.database.Cursor;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.favorite.dialog.FavoriteDialogBuilder;

import info.selvatia.android.inputmethod.japanese.R;

import java.util.ArrayList;

public final class ItemOptionsDialog extends FavoriteDialogBuilder {
    public ItemOptionsDialog(FragmentActivity activity) {
        super(activity);
    }

    /**
     * The plain create() is blocked with an exception, so the dialog can only be built through
     * showOptions.
     */
    @Override
    public AlertDialog create() {
        throw new IllegalArgumentException();
    }

    public AlertDialog showOptions(ArrayList favorites, Cursor cursor, int emoticonId, DictionaryActionListener callback) {
        cursor.getString(cursor.getColumnIndex("face"));
        Context context = this.getContext();
        setFavoriteTitle();
        setCloseButton();

        String goodLabel = context.getString(R.string.function_vote_good);
        String deleteLabel = context.getString(R.string.function_vote_delete);
        // The click listener treats indexes favorites.size() and favorites.size() + 1 as the good
        // and indict votes, so these labels must come after the categories in that order.
        CharSequence[] items = FavoriteDialogBuilder.buildItems(favorites, new String[]{goodLabel, deleteLabel});
        FavoriteItemClickListener clickListener = new FavoriteItemClickListener(callback, cursor, favorites, emoticonId);
        setItems(items, clickListener);

        return super.create();
    }
}
