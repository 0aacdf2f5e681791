/*
 * Preference activity whose only behaviour is passing 0 to the BasePreferenceActivity constructor.
 */
package info.selvatia.android.inputmethod.japanese.preference;

import org.dorsabex.android.inputmethod.japanese.preference.BasePreferenceActivity;

public class MozcFragmentPreferenceActivity extends BasePreferenceActivity {
    public MozcFragmentPreferenceActivity() {
        super(0);
    }
}
