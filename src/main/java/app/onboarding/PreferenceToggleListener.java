/*
 * Writes one check box's new state on the input style page to shared preferences, picking the key
 * from the index given at construction.
 */
package app.onboarding;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

/**
 * Saves the checked state of a check box on the input style page.
 */
public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
    // index of the check box on the page.
    public final int index;
    public final PageInputStyleFragment owner;

    public PreferenceToggleListener(PageInputStyleFragment owner,
                             int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Index 0 writes emoji compat, 1 popup feedback and 2 haptic feedback; any other index,
        // such as 3, falls to pref_ai_search_complement. Each change is applied at once through
        // the owner's lazyFirst preferences.
        switch (index) {
            case 0:
                ((SharedPreferences) owner.lazyFirst.get()).edit()
                    .putBoolean("pref_use_emoji_compat_key", b).apply();
                break;
            case 1:
                ((SharedPreferences) owner.lazyFirst.get()).edit()
                    .putBoolean("pref_popup_feedback_key", b).apply();
                break;
            case 2:
                ((SharedPreferences) owner.lazyFirst.get()).edit().putBoolean("pref_haptic_feedback_key", b).apply();
                break;
            default:
                ((SharedPreferences) owner.lazyFirst.get()).edit().putBoolean("pref_ai_search_complement", b).apply();
                break;
        }
    }
}
