/*
 * Dialog dismiss handler whose mode decides what the untyped value holds. In mode 0 it is a Theme,
 * and dismissing re-shows the activity's alert dialog when that theme's MIME type starts with
 * "image". In any other mode it is a further dismiss listener, called after a preference records
 * that the favorite-guide dialog was shown.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.DialogInterface;

import info.selvatia.android.model.Theme;

public final class ThemeDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object value;
    public final ThemeActivity activity;

    public ThemeDismissListener(ThemeActivity owner, Object value, int ordinal) {
        this.mode = ordinal;
        this.activity = owner;
        this.value = value;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
        case 0: {
            Theme theme = (Theme)this.value;

            String mimeType = theme.mimeType;
            // A null MIME type counts as non-image, so the alert is not shown.
            if (mimeType != null && mimeType.startsWith("image")) {
                this.activity.alertDialog.show();
            }

            break;
        }
        default: {
            DialogInterface.OnDismissListener listener = (DialogInterface.OnDismissListener)this.value;

            // apply updates the in-memory preferences at once, so the flag is already set when the
            // wrapped listener runs.
            this.activity.getPreferences().edit()
                    .putBoolean("internal_shown_guide_theme_favorite_dialog", true).apply();
            listener.onDismiss(dialogInterface);

            break;
        }
        }
    }
}
