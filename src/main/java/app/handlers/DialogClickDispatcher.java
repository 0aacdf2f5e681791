/*
 * Handles clicks from three kinds of dialog through one listener, casting target and argument by
 * kind. Kind 1 inserts a trimmed category name into the favorite fragment's category table and
 * reloads the list. Kind 2 forwards typed text to the search dialog's callback. Any other kind
 * stores the chosen emoji provider preference and switches the symbol view to emoji. Each kind
 * needs matching runtime types for target and argument, or onClick throws ClassCastException.
 */
package app.handlers;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;

import app.category.CategoryTable;
import app.favorite.dialog.CategoryEditDialogBuilder;
import app.favorite.dialog.SearchDialogBuilder;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.britenix.favorite.FavoriteFragment;

import org.dorsabex.android.inputmethod.japanese.SymbolInputView;
import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;

// Shared dialog click listener; kind selects which action runs on target with argument.
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    /**
     * Action selector: 1 adds a category, 2 submits a search, any other value saves the emoji
     * provider.
     */
    public final int kind;
    /**
     * Object the action works on: a CategoryEditDialogBuilder for kind 1, a SearchDialogBuilder
     * for kind 2, otherwise a SymbolInputView.
     */
    public final Object target;
    /**
     * Input source: an EditText for kinds 1 and 2, a Context for every other kind.
     */
    public final Object argument;

    public DialogClickDispatcher(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                final EditText categoryNameText = (EditText) argument;
                final CategoryEditDialogBuilder builder = (CategoryEditDialogBuilder) target;
                // Trimmed so that a whitespace-only name counts as empty and nothing is inserted
                // or toasted.
                String value = categoryNameText.getText().toString().trim();
                if (builder.callback != null) {
                    // The builder's callback must be a FavoriteFragment, since its table, category
                    // list and loader callbacks are used below.
                    final FavoriteFragment listener = (FavoriteFragment) builder.callback;

                    final Context activity = listener.getActivity();
                    // A null activity means the fragment is detached, so the switch exits without
                    // inserting.
                    if (activity == null) {
                        break;
                    }
                    final Context context = activity.getApplicationContext();
                    if (!TextUtils.isEmpty(value)) {
                        final CategoryTable table = listener.categoryDatabase;
                        long newOrd = table.getNextOrd();
                        // A non-positive next ord skips only the insert, while the list is still
                        // refreshed and the toast still shown.
                        if (newOrd > 0) {
                            ContentValues values = new ContentValues();
                            values.put("name", value);
                            values.put("ord", newOrd);

                            table.insert2(values);
                        }
                        // The cached categories are re-read and loader 0 is restarted with the
                        // fragment as callbacks, so the list picks up the new row.
                        listener.categories = listener.categoryDatabase.getAllItems();
                        LoaderManager.getInstance(listener).restartLoader(0, null, listener);
                        Toast.makeText(context, R.string.function_category_msg, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 2:
                SearchDialogBuilder builderDialog = (SearchDialogBuilder) target;
                if (builderDialog.callback != null) {
                    // Unlike kind 1, the text is passed untrimmed and may be empty.
                    final CharSequence text = ((EditText) argument).getText().toString();
                    builderDialog.callback.submit(text.toString());
                }
                break;
            default:
                final Context preferenceContext = (Context) argument;
                final SymbolInputView symbolInputView = (SymbolInputView) target;
                final TypedArray providerValues =
                        preferenceContext
                                .getResources()
                                .obtainTypedArray(R.array.pref_emoji_provider_type_values);
                String newValue;

                try {
                    // which is the clicked item's index into pref_emoji_provider_type_values, so
                    // which 1 stores the second entry; the finally recycles the TypedArray even if
                    // getString throws.
                    newValue = providerValues.getString(which);
                } finally {
                    providerValues.recycle();
                }
                // apply saves the preference asynchronously, after which the view is switched to
                // the emoji major category.
                symbolInputView
                        .sharedPreferences.edit()
                        .putString(
                                "pref_emoji_provider_type",
                                newValue
                        )
                        .apply();
                symbolInputView.setMajorCategory(SymbolMajorCategory.EMOJI);
                break;
        }
    }
}
