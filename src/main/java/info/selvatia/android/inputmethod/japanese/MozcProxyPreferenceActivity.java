package info.selvatia.android.inputmethod.japanese;

import org.dorsabex.android.inputmethod.japanese.MainSettingsActivity;

/**
 * The launcher activity: the concrete main settings screen. Everything it does lives in
 * MainSettingsActivity; the update notification and the preference button name this class.
 */
public class MozcProxyPreferenceActivity extends MainSettingsActivity {
}
