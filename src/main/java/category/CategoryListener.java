package category;

import info.selvatia.android.britenix.dialog.EditCategoryDialogBuilder;

/**
 * Receives the action chosen in a category menu: move up or down, edit, or delete the category.
 */
public interface CategoryListener {
    void onCategorySelected(long id, String title, EditCategoryDialogBuilder.Listener.MODE mode);
}
