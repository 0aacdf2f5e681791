/*
 * Button handler for the long-press dialog, dispatching on a mode fixed at construction. Mode 0
 * opens the issue dialog with the theme in its arguments. Mode 1 and any other mode post a
 * fragment result under key z0 to the parent fragment manager, carrying the theme and a callback
 * code of 2 for removal or 1 for adding.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.DialogInterface;
import android.os.Bundle;

import info.selvatia.android.model.Theme;

public final class ThemeLongPressDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ThemeLongPressDialogFragment fragment;
    public final Theme theme;

    public ThemeLongPressDialogListener(ThemeLongPressDialogFragment owner, Theme theme, int ordinal) {
        this.mode = ordinal;
        this.fragment = owner;
        this.theme = theme;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int offset) {
        switch (this.mode) {
        case 0: {
            Bundle bundle = new Bundle();
            bundle.putParcelable("theme", this.theme);
            ThemeIssueDialogFragment dialog = new ThemeIssueDialogFragment();
            dialog.setArguments(bundle);
            // The issue dialog is shown through the parent fragment manager rather than this
            // dialog's own child manager.
            dialog.show(this.fragment.getParentFragmentManager(), "tag");
            break;
        }
        case 1: {
            // Asks the parent to remove the theme from the favorites
            Bundle bundle = new Bundle();
            bundle.putInt("callback", 2);
            bundle.putParcelable("theme", this.theme);
            this.fragment.getParentFragmentManager().setFragmentResult("z0", bundle);
            break;
        }
        // Mode 2, and any mode other than 0 and 1, lands here.
        default: {
            // Asks the parent to add the theme to the favorites
            Bundle bundle = new Bundle();
            bundle.putInt("callback", 1);
            bundle.putParcelable("theme", this.theme);
            this.fragment.getParentFragmentManager().setFragmentResult("z0", bundle);
        }
        }
    }
}
