/*
 * Shows the favorite-category picker as a list dialog with a close button. Its two variants differ
 * only in the click listener: one passes on a cursor, the other a name and text. Both build their
 * rows with buildItems and no extras, so each row index equals the list index.
 */
package app.favorite.dialog;

import android.content.Context;
import android.database.Cursor;

import androidx.appcompat.app.AlertDialog;

import info.selvatia.android.inputmethod.japanese.R;

import java.util.ArrayList;

import app.ads2.DialogClickListener;
import app.category.CategoryItem;

public class FavoriteDialogBuilder extends AlertDialog.Builder {
    // Category names followed by the optional extra entries
    public static CharSequence[] buildItems(ArrayList items, String[] extras) {
        int size = items.size();
        // With three items and extras {"A","B"} there are 5 slots: names at 0 to 2, then A and B
        // at 3 and 4. Null extras give only the names, and an empty list with null extras gives an
        // empty array.
        CharSequence[] result = new CharSequence[extras != null ? extras.length + size : size];
        int count = items.size();
        for (int i = 0; i < count; i++) {
            result[i] = ((CategoryItem) items.get(i)).itemName;
        }
        if (extras != null) {
            System.arraycopy(extras, 0, result, size, extras.length);
        }
        return result;
    }

    public final AlertDialog showCursorMenu(ArrayList items, Cursor cursor, CursorSelectionListener listener) {
        cursor.getString(cursor.getColumnIndex("face"));
        setFavoriteTitle();
        setCloseButton();
        setItems(buildItems(items, null), new CursorItemClickListener(listener, cursor, items));
        return super.create();
    }

    public final AlertDialog showNameMenu(ArrayList items, String name, String text, ItemSelectionListener listener) {
        setFavoriteTitle();
        setCloseButton();
        setItems(buildItems(items, null), new ListItemClickListener(listener, items, name, text));
        return super.create();
    }

    public final void setCloseButton() {
        // DialogClickListener gets code 3 with this builder; ItemMenuBuilder and
        // CategoryMenuBuilder pass 2 and 1.
        setPositiveButton(R.string.function_close, new DialogClickListener(this, 3));
    }

    public final void setFavoriteTitle() {
        setTitle(getContext().getString(R.string.function_favorite_title));
    }

    public FavoriteDialogBuilder(Context context) {
        super(context);
    }
}
