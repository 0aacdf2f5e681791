package org.dorsabex.android.inputmethod.japanese.preference;

import android.os.Bundle;
import android.preference.Preference;

import org.dorsabex.android.inputmethod.japanese.PreferenceChangeListener;

import app.settings.AiServiceChangeListener;
import app.settings.AppCompatPreferenceActivity;
import app.settings.HelpDialogClickListener;

import info.selvatia.android.inputmethod.japanese.R;

/**
 * The keyboard's preference screens. Page 0 is the main keyboard settings, page 1 the advanced
 * software-keyboard settings; each loads its preference XML. Turning AI prediction on goes through
 * AiServiceChangeListener, which asks first (and offers the upgrade without the AI service); the
 * dialog stores the answer, and PreferenceChangeListener mode 2 shows it on the checkbox. The help
 * rows of the advanced page open HelpDialogClickListener's explanations.
 */
public abstract class BasePreferenceActivity extends AppCompatPreferenceActivity {
    public static final int PAGE_MAIN = 0;
    public static final int PAGE_SOFTWARE_KEYBOARD_ADVANCED = 1;

    public final int page;
    /** Held here because SharedPreferences keeps its listeners only weakly. */
    public PreferenceChangeListener screenListener;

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
        Preference heightHelp = findPreference("pref_keyboard_height_ratio_help");
        if (heightHelp != null) {
            heightHelp.setOnPreferenceClickListener(new HelpDialogClickListener(0));
        }
        Preference layoutHelp = findPreference("pref_layout_adjustment_help");
        if (layoutHelp != null) {
            layoutHelp.setOnPreferenceClickListener(new HelpDialogClickListener(2));
        }
        screenListener = new PreferenceChangeListener(getPreferenceManager(), 2);
        this.preferences.registerOnSharedPreferenceChangeListener(screenListener);
    }
}
