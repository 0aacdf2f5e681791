/*
 * Keeps an activity's subscription callbacks in step with SharedPreferences. On any key change it
 * builds a fresh KeyboardSettings for the current orientation. It then compares the premiumUser
 * and hasAiService flags with currentPrefs, the same rule BaseActivity.onStart applies.
 */
package info.selvatia.android.inputmethod.japanese;

import android.content.SharedPreferences;

import app.settings.KeyboardSettings;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final BaseActivity activity;

    public PreferenceChangeListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        BaseActivity activity = this.activity;
        KeyboardSettings newPrefs = new KeyboardSettings(prefs, activity.getResources(), activity.getResources().getConfiguration().orientation);
        KeyboardSettings currentPrefs = activity.currentPrefs;
        boolean hasAiService = newPrefs.hasAiService;
        boolean premiumUser = newPrefs.premiumUser;
        if (currentPrefs == null
                || currentPrefs.premiumUser != premiumUser
                || currentPrefs.hasAiService != hasAiService) {
            activity.onSubscriptionStateChanged(premiumUser, hasAiService);
        }
        // The snapshot is replaced on every change, including unrelated keys, so the next
        // comparison uses the latest values.
        activity.currentPrefs = newPrefs;
    }
}
