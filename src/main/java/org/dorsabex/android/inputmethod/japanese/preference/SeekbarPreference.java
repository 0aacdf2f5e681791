package org.dorsabex.android.inputmethod.japanese.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.settings.SeekbarValueListener;

import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.InputMethodUtil;

/**
 * An int setting picked with a seekbar. The stored value runs from android:min to android:max;
 * the seekbar's progress starts at 0, so progress plus {@link #offset} is the stored value.
 * SeekbarValueListener shows the shifted value while dragging and stores it when the drag ends.
 */
public class SeekbarPreference extends Preference {
    /** android:max and android:min, in the ascending order obtainStyledAttributes needs. */
    private static final int[] RANGE_ATTRS = {android.R.attr.max, android.R.attr.min};

    /** The stored value of progress 0 (android:min). */
    public final int offset;
    /** The largest stored value (android:max). */
    public final int max;
    /** The current stored value. */
    public int value;

    public SeekbarPreference(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.preferenceStyle);
    }

    public SeekbarPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray range = context.obtainStyledAttributes(attrs, RANGE_ATTRS);
        max = range.getInt(0, 100);
        offset = range.getInt(1, 0);
        range.recycle();
        value = offset;
        setLayoutResource(R.layout.pref_seekbar);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, offset);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        if (restorePersistedValue) {
            value = getPersistedInt(value);
        } else {
            updateValue((Integer) defaultValue);
        }
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        SeekBar seekBar = view.findViewById(R.id.pref_seekbar);
        TextView valueView = view.findViewById(R.id.pref_seekbar_value);
        seekBar.setOnSeekBarChangeListener(null);
        seekBar.setMax(max - offset);
        seekBar.setProgress(value - offset);
        valueView.setText(String.valueOf(value));
        seekBar.setOnSeekBarChangeListener(new SeekbarValueListener(this, valueView));
    }

    /**
     * Stores newValue, held to android:min..android:max, unless the change listener refuses it;
     * a refused value puts the seekbar back on the stored one.
     */
    public void updateValue(int newValue) {
        newValue = InputMethodUtil.clamp(newValue, offset, max);
        if (callChangeListener(newValue)) {
            value = newValue;
            persistInt(newValue);
        }
        notifyChanged();
    }
}
