/*
 * Builds a one-field search dialog whose text is sent either by the positive button or by the
 * Enter key. create() keeps the built dialog in a field so SearchEditorActionListener can dismiss
 * it after an Enter submit.
 */
package app.favorite.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import info.selvatia.android.inputmethod.japanese.R;

import app.handlers.DialogClickDispatcher;

public final class SearchDialogBuilder extends AlertDialog.Builder {
    public AlertDialog dialog;
    public Context context = null;
    public SearchSubmitListener callback = null;
    /**
     * String resource id used as the title, so one builder class can serve different searches.
     */
    public final int titleResId;

    public SearchDialogBuilder(FragmentActivity activity, SearchSubmitListener callback, int titleResId) {
        super(activity);
        this.context = activity;
        this.callback = callback;
        this.titleResId = titleResId;
    }

    @Override
    public final AlertDialog create() {
        Context ctx = context;
        EditText input = new EditText(ctx);
        input.setOnEditorActionListener(new SearchEditorActionListener(this));
        LinearLayout layout = new LinearLayout(ctx);
        layout.setPadding(20, 10, 20, 20);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(input);
        setTitle(titleResId);
        setView(input);
        setView(layout);
        setPositiveButton(R.string.function_search, new DialogClickDispatcher(2, this, input));
        setNegativeButton(R.string.cancel, null);
        // The dialog is stored before it is returned; until create() runs, the field is null and
        // the Enter handler skips dismissing it.
        dialog = super.create();
        return dialog;
    }
}
