package org.dorsabex.android.inputmethod.japanese;

import android.widget.CompoundButton;

/** Shows the voice button's state: fully opaque while checked, half transparent otherwise. */
public final class VoiceButtonCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        button.setAlpha(isChecked ? 1.0f : 0.5f);
    }
}
