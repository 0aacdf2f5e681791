/*
 * Mirrors each tick in a multi-choice dialog into the preference's checkedItems array at the
 * item's position, so that array must be at least as long as the dialog's list.
 */
package app.settings;

import android.content.DialogInterface;

import org.dorsabex.android.inputmethod.japanese.preference.MozcMultiSelectListPreference;

public final class MultiSelectClickListener implements DialogInterface.OnMultiChoiceClickListener {
    public final MozcMultiSelectListPreference preference;

    public MultiSelectClickListener(MozcMultiSelectListPreference mozcMultiSelectListPreference) {
        this.preference = mozcMultiSelectListPreference;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        preference.checkedItems[which] = isChecked;
    }
}
