/*
 * Saves a chosen KeyboardLayout under either the landscape or the portrait layout key, picked by
 * LayoutPrefs from the current screen orientation, and then accepts the change.
 */
package app.settings;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.Preference;

import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.KeyboardLayout;

public final class KeyboardLayoutChangeListener implements Preference.OnPreferenceChangeListener {

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // Any other value type is refused and nothing is written.
        if (!(newValue instanceof KeyboardLayout)) {
            return false;
        }

        final SharedPreferences preferences = preference.getSharedPreferences();
        final Configuration configuration = preference.getContext().getResources().getConfiguration();

        String key = LayoutPrefs.shouldUseLandscapeLayout(preferences, configuration.orientation)
                ? "pref_landscape_keyboard_layout_key"
                : "pref_portrait_keyboard_layout_key";

        // Stored as the enum constant's name, so renaming a constant breaks values that are
        // already saved.
        String value = ((KeyboardLayout) newValue).name();

        preferences.edit().putString(key, value).apply();
        return true;
    }

}
