/*
 * Turns a tap in the category menu into a category action on the favorite fragment, passing the id
 * and name captured when the menu was built.
 */
package app.favorite.dialog;

import android.content.DialogInterface;

import info.selvatia.android.britenix.dialog.EditCategoryDialogBuilder;
import info.selvatia.android.britenix.favorite.FavoriteFragment;

public final class CategoryMenuClickListener implements DialogInterface.OnClickListener {
    public final FavoriteCallback callback;
    public final long categoryId;
    public final String categoryName;

    public CategoryMenuClickListener(FavoriteCallback callback, long categoryId, String categoryName) {
        this.callback = callback;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null callback turns every tap into a no-op. Otherwise the callback is cast to
        // FavoriteFragment, so any other implementation throws ClassCastException.
        if (callback == null) {
            return;
        }
        String name = categoryName;
        long id = categoryId;
        // which is the row index in CategoryMenuBuilder's item array: 0 is up, 1 down, 2 edit, 3
        // delete; any other value does nothing.
        switch (which) {
            case 0:
                ((FavoriteFragment) callback).handleCategoryAction(id, name, EditCategoryDialogBuilder.Listener.MODE.UP);
                return;
            case 1:
                ((FavoriteFragment) callback).handleCategoryAction(id, name, EditCategoryDialogBuilder.Listener.MODE.DOWN);
                return;
            case 2:
                ((FavoriteFragment) callback).handleCategoryAction(id, name, EditCategoryDialogBuilder.Listener.MODE.EDIT);
                return;
            case 3:
                ((FavoriteFragment) callback).handleCategoryAction(id, name, EditCategoryDialogBuilder.Listener.MODE.DELETE);
                return;
            default:
                return;
        }
    }
}
