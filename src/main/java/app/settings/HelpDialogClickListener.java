/*
 * Shows one of three informational AlertDialogs when a preference is clicked, chosen by the
 * dialogType given at construction: 0 uses the keyboard-height-ratio strings, 1 the
 * flick-support-moved strings, and any other value the layout-adjustment strings.
 */
package app.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.Preference;

import info.selvatia.android.inputmethod.japanese.R;

public final class HelpDialogClickListener implements Preference.OnPreferenceClickListener {
    public final int dialogType;

    public HelpDialogClickListener(int dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * Each dialog has only an OK button with no listener, so pressing it just dismisses the
     * dialog. Returning false reports the click as unhandled, which leaves the preference's
     * default click handling in place.
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Context context;

        switch (this.dialogType) {
            case 0:
                context = preference.getContext();
                new AlertDialog.Builder(context).setTitle(R.string.pref_keyboard_height_ratio_dialog_title).setMessage(R.string.pref_keyboard_height_ratio_dialog_description).setPositiveButton(R.string.ok, null).create().show();
                return false;
            case 1:
                context = preference.getContext();
                new AlertDialog.Builder(context).setTitle(R.string.pref_flick_support_moved_title).setMessage(R.string.pref_flick_support_moved_description).setPositiveButton(R.string.ok, null).create().show();
                return false;
            default:
                context = preference.getContext();
                new AlertDialog.Builder(context).setTitle(R.string.pref_layout_adjustment_dialog_title).setMessage(R.string.pref_layout_adjustment_dialog_description).setPositiveButton(R.string.ok, null).create().show();
                return false;
        }
    }
}
