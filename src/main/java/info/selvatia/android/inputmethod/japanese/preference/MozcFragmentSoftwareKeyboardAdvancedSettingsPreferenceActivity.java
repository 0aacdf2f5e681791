/*
 * Preference activity that differs from MozcFragmentPreferenceActivity only in passing 1 instead
 * of 0 to BasePreferenceActivity.
 */
package info.selvatia.android.inputmethod.japanese.preference;

import org.dorsabex.android.inputmethod.japanese.preference.BasePreferenceActivity;

public class MozcFragmentSoftwareKeyboardAdvancedSettingsPreferenceActivity
        extends BasePreferenceActivity {
    public MozcFragmentSoftwareKeyboardAdvancedSettingsPreferenceActivity() {
        super(1);
    }
}
