package org.dorsabex.android.inputmethod.japanese.preference;

import android.os.Bundle;
import android.preference.Preference;

import app.settings.AiServiceChangeListener;
import app.settings.AppCompatPreferenceActivity;

import info.selvatia.android.inputmethod.japanese.R;

/**
 * The keyboard's preference screens. Page 0 is the main keyboard settings, page 1 the advanced
 * software-keyboard settings; each loads its preference XML. Turning AI prediction on goes through
 * AiServiceChangeListener, which asks first (and offers the upgrade without the AI service).
 */
public abstract class BasePreferenceActivity extends AppCompatPreferenceActivity {
    public static final int PAGE_MAIN = 0;
    public static final int PAGE_SOFTWARE_KEYBOARD_ADVANCED = 1;

    public final int page;

    protected BasePreferenceActivity(int page) {
        this.page = page;
    }

    /** The preference XML of the page. */
    public int preferenceResource() {
        return this.page == PAGE_SOFTWARE_KEYBOARD_ADVANCED
                ? R.xml.pref_software_keyboard_advanced_settings
                : R.xml.pref_main;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addPreferencesFromResource(preferenceResource());
        Preference aiPrediction = findPreference("pref_ai_prediction");
        if (aiPrediction != null) {
            aiPrediction.setOnPreferenceChangeListener(new AiServiceChangeListener());
        }
    }
}
