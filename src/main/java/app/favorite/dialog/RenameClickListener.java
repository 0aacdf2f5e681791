/*
 * Saves a renamed category when the edit dialog's positive button is tapped. It trims the input,
 * updates the row whose _id matches categoryId, refreshes the fragment's cached category list,
 * restarts loader 0 and shows a toast.
 */
package app.favorite.dialog;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;

import info.selvatia.android.inputmethod.japanese.R;

import app.emoticon.DatabaseTable;
import info.selvatia.android.britenix.favorite.FavoriteFragment;

public final class RenameClickListener implements DialogInterface.OnClickListener {
    public final CategoryEditDialogBuilder owner;
    public final EditText input;
    public final long categoryId;

    public RenameClickListener(CategoryEditDialogBuilder owner, EditText input, long categoryId) {
        this.owner = owner;
        this.input = input;
        this.categoryId = categoryId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String name = input.getText().toString().trim();
        if (owner.callback == null) {
            return;
        }

        // The rename needs a FavoriteFragment callback still attached to an activity; if either
        // check fails, nothing is saved and nothing is reported.
        FavoriteFragment fragment = (FavoriteFragment) owner.callback;
        Context activity = fragment.getActivity();
        if (activity != null) {
            Context appContext = activity.getApplicationContext();
            // Because the text was trimmed, a blank or whitespace-only name is skipped here; the
            // dialog still closes with nothing saved.
            if (!TextUtils.isEmpty(name)) {
                DatabaseTable database = fragment.categoryDatabase;
                ContentValues values = new ContentValues();
                values.put("name", name);
                database.update2(values, "`_id` = ?", new String[]{String.valueOf(categoryId)});
                // The list is reloaded after the update so that both the cached list and the
                // restarted loader see the new name.
                fragment.categories = fragment.categoryDatabase.getAllItems();
                LoaderManager.getInstance(fragment).restartLoader(0, null, fragment);
                Toast.makeText(appContext, R.string.function_edit_category_msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
