package app.listener;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.onboarding.PageLayoutFragment;

import org.dorsabex.android.inputmethod.japanese.ClipboardInputView;

/**
 * Check-box listener; kind picks the owner. Kind 1 is the "English PC layout" box of the layout
 * tutorial page, which sets the QWERTY-for-alphabet flag of both orientations to the box's state.
 * Kind 2 is the clipboard panel's history switch (pref_clipboard_key).
 */
public final class EngPcCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public EngPcCheckListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 1: {
                PageLayoutFragment fragment = (PageLayoutFragment) owner;
                ((SharedPreferences) fragment.lazyFirst.get()).edit()
                        .putBoolean("pref_portrait_qwerty_layout_for_alphabet_key", isChecked)
                        .putBoolean("pref_landscape_qwerty_layout_for_alphabet_key", isChecked)
                        .apply();
                return;
            }
            case 2: {
                // The clipboard panel's history switch: saves the choice and shows or empties the
                // list to match.
                ClipboardInputView view = (ClipboardInputView) owner;
                ((SharedPreferences) view.preferences.get()).edit()
                        .putBoolean("pref_clipboard_key", isChecked)
                        .apply();
                view.setClipboardEnabled(isChecked);
                return;
            }
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
