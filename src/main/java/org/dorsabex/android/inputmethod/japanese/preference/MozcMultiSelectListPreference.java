package org.dorsabex.android.inputmethod.japanese.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.MultiSelectListPreference;
import android.util.AttributeSet;

import app.settings.MultiSelectClickListener;

import java.util.HashSet;
import java.util.Set;

/**
 * A string-set setting picked in a dialog of check boxes. MultiSelectClickListener marks each
 * ticked row in {@link #checkedItems}; OK stores the entry values of the ticked rows, Cancel
 * keeps the stored set.
 */
public class MozcMultiSelectListPreference extends MultiSelectListPreference {
    /** The ticks of the open dialog, one per entry. */
    public boolean[] checkedItems;

    public MozcMultiSelectListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        CharSequence[] entryValues = getEntryValues();
        Set<String> values = getValues();
        checkedItems = new boolean[entryValues.length];
        for (int i = 0; i < entryValues.length; i++) {
            checkedItems[i] = values.contains(entryValues[i].toString());
        }
        builder.setMultiChoiceItems(getEntries(), checkedItems, new MultiSelectClickListener(this));
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        if (!positiveResult || checkedItems == null) {
            return;
        }
        CharSequence[] entryValues = getEntryValues();
        Set<String> values = new HashSet<>();
        for (int i = 0; i < entryValues.length; i++) {
            if (checkedItems[i]) {
                values.add(entryValues[i].toString());
            }
        }
        if (callChangeListener(values)) {
            setValues(values);
        }
    }
}
