/*
 * Builds the category-name dialog in two forms: create() for a new category with an empty field,
 * and showEditDialog for renaming an existing one with its name already filled in. Each form puts
 * a label above an EditText in a padded vertical LinearLayout. That EditText goes to the
 * positive-button listener, which reads the typed text only when the button is tapped.
 * RenameClickListener reads this builder's callback field at click time.
 */
package app.favorite.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import info.selvatia.android.inputmethod.japanese.R;

import app.handlers.DialogClickDispatcher;

public final class CategoryEditDialogBuilder extends AlertDialog.Builder {
    public Context context = null;
    public CategoryCallback callback = null;

    public CategoryEditDialogBuilder(FragmentActivity activity, CategoryCallback callback) {
        super(activity);
        this.context = activity;
        this.callback = callback;
    }

    /**
     * The row to rename is chosen by categoryId, not by the old name, so a name typed over the
     * prefilled one is stored against the same id.
     */
    public final AlertDialog showEditDialog(String categoryName, long categoryId) {
        Context ctx = context;
        TextView nameLabel = new TextView(ctx);
        nameLabel.setText(R.string.dialog_category);
        EditText nameInput = new EditText(ctx);
        nameInput.setHint(R.string.dialog_category_hint);
        nameInput.setText(categoryName);
        LinearLayout layout = new LinearLayout(ctx);
        layout.setPadding(20, 10, 20, 20);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(nameLabel);
        layout.addView(nameInput);
        setTitle(R.string.function_edit_category);
        setView(nameLabel);
        setView(nameInput);
        setView(layout);
        setPositiveButton(R.string.function_register_category, new RenameClickListener(this, nameInput, categoryId));
        setNegativeButton(R.string.cancel, null);
        // This calls super.create() because this class overrides create() to build the
        // new-category form; calling create() here would build that form instead of the edit form.
        return super.create();
    }

    @Override
    public final AlertDialog create() {
        Context ctx = context;
        TextView nameLabel = new TextView(ctx);
        nameLabel.setText(R.string.dialog_category);
        EditText nameInput = new EditText(ctx);
        nameInput.setHint(R.string.dialog_category_hint);
        LinearLayout layout = new LinearLayout(ctx);
        layout.setPadding(20, 10, 20, 20);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(nameLabel);
        layout.addView(nameInput);
        setTitle(R.string.function_category);
        setView(nameLabel);
        setView(nameInput);
        setView(layout);
        // The same dispatcher class gets 2 from the search dialog; here it gets 1, this builder
        // and the input, so the typed name can be read at click time.
        setPositiveButton(R.string.function_register_category, new DialogClickDispatcher(1, this, nameInput));
        setNegativeButton(R.string.cancel, null);
        return super.create();
    }
}
