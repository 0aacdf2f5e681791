/*
 * Builds the action menu for one favorite item, titled with its name: edit, delete, then one move
 * entry per category. Taps go to ItemMenuClickListener, which reads this builder's listener at
 * click time. create() throws, so showItemMenu is the only way to build the dialog.
 */
package app.favorite.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import info.selvatia.android.inputmethod.japanese.R;

import java.util.ArrayList;

import app.ads2.DialogClickListener;
import app.category.CategoryItem;

public final class ItemMenuBuilder extends AlertDialog.Builder {
    public final Context context;
    public final ItemCallback listener;

    public ItemMenuBuilder(FragmentActivity activity, ItemCallback callback) {
        super(activity);
        context = activity;
        listener = callback;
    }

    public final AlertDialog showItemMenu(ArrayList categories, long currentCategoryId, String itemName, String itemText, long itemId) {
        int moveCount = categories.size();
        // Edit and delete come first, followed by one move entry per category
        CharSequence[] items = new CharSequence[moveCount + 2];
        Context ctx = context;
        items[0] = ctx.getString(R.string.function_edit);
        items[1] = ctx.getString(R.string.function_delete);

        for (int i = 0; i < moveCount; i++) {
            // With categories [X, Y] the rows are edit, delete, move to X, move to Y; row i + 2
            // maps back to categories index i.
            items[i + 2] = ctx.getString(R.string.function_move_msg, ((CategoryItem) categories.get(i)).itemName);
        }

        setTitle(itemName);
        // currentCategoryId goes to the click listener and is not used to filter the list, so the
        // item's own category also appears as a move entry.
        setItems(items, new ItemMenuClickListener(this, itemId, itemName, itemText, currentCategoryId));
        setPositiveButton(R.string.function_close, new DialogClickListener(this, 2));

        return super.create();
    }

    // Only showItemMenu may build the dialog
    @Override
    public final AlertDialog create() {
        throw new IllegalArgumentException();
    }
}
