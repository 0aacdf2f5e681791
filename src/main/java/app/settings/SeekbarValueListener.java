/*
 * Shows the seekbar value, shifted by the preference's offset, while it moves, and stores it when
 * a drag ends; for example, offset 10 and progress 5 show and save 15.
 */
package app.settings;

import android.widget.SeekBar;
import android.widget.TextView;

import org.dorsabex.android.inputmethod.japanese.preference.SeekbarPreference;

public final class SeekbarValueListener implements SeekBar.OnSeekBarChangeListener {
    public final TextView valueView;
    public final SeekbarPreference preference;
    public SeekbarValueListener(SeekbarPreference preference, TextView view) {
        this.preference = preference;
        valueView = view;
    }
    @Override public final void onProgressChanged(SeekBar seekbar, int value, boolean touch) {
        // The label is optional and updates on every change, touch or not.
        if (valueView != null)
            valueView.setText(String.valueOf(value + preference.offset));
    }
    @Override public final void onStartTrackingTouch(SeekBar seekbar) {}
    @Override public final void onStopTrackingTouch(SeekBar seekbar) {
        // Only the end of a touch drag saves, so changes made without dragging are shown but not
        // stored here.
        preference.updateValue(seekbar.getProgress() + preference.offset);
    }
}
