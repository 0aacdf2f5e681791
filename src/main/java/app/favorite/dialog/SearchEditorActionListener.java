/*
 * When Enter is pressed, submits the field's text through the builder's callback and then
 * dismisses the builder's dialog if it is showing.
 */
package app.favorite.dialog;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchDialogBuilder builder;

    public SearchEditorActionListener(SearchDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Submit on the Enter key
        if (event != null && event.getKeyCode() == 66) {
            SearchDialogBuilder builder = this.builder;
            if (builder.callback != null) {
                String text = v.getText().toString();
                builder.callback.submit(text);
                Dialog dialog = builder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    builder.dialog.dismiss();
                }
            }
        }
        // Returns true for every action, ignored ones included, so the default editor action
        // handling never runs.
        return true;
    }
}
