/*
 * Builds the menu for one category: four fixed actions under the category name as title, with taps
 * sent to CategoryMenuClickListener along with the category's id and name. create() throws, so the
 * dialog can only be built through showCategoryMenu, which calls super.create() itself.
 */
package app.favorite.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import info.selvatia.android.inputmethod.japanese.R;

import app.ads2.DialogClickListener;

public final class CategoryMenuBuilder extends AlertDialog.Builder {

    public CategoryMenuBuilder(FragmentActivity activity) {
        super(activity);
    }

    public final AlertDialog showCategoryMenu(long id, String name, FavoriteCallback callback) {
        Context context = getContext();

        // Order matters: CategoryMenuClickListener maps row 0 to UP, 1 to DOWN, 2 to EDIT and 3 to
        // DELETE.
        CharSequence[] items = {
            context.getString(R.string.function_category_up),
            context.getString(R.string.function_category_down),
            context.getString(R.string.function_edit_category),
            context.getString(R.string.function_delete_category)
        };

        setTitle(name);
        setItems(items, new CategoryMenuClickListener(callback, id, name));
        setPositiveButton(R.string.function_close, new DialogClickListener(this, 1));

        return super.create();
    }

    // Only showCategoryMenu may build the dialog
    @Override
    public final AlertDialog create() {
        throw new IllegalArgumentException();
    }
}
