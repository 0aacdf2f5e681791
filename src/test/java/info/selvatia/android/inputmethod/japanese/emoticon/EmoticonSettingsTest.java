/*
 * Opens the emoticon settings through the launcher's button and finds the preference fragment in
 * the activity's content area. It then changes four settings by click, dialog or setter, reading
 * the default shared preferences directly after each change. Each check covers both the key and
 * the stored type (boolean, string or int) that the emoticon panel expects.
 */
package info.selvatia.android.inputmethod.japanese.emoticon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;
import androidx.preference.SeekBarPreference;
import androidx.preference.SwitchPreferenceCompat;

import info.selvatia.android.inputmethod.japanese.LauncherTest;
import info.selvatia.android.inputmethod.japanese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import britenix.history.HistoryStore;


/** The emoticon settings screen, opened from the launcher, against what the emoticon panel reads. */
@RunWith(RobolectricTestRunner.class)
public class EmoticonSettingsTest {

    @Test
    public void settingsAreStoredInTheFormTheEmoticonPanelReads() {
        // The intent comes from the launcher's button rather than being built here, so the test
        // fails if that button stops opening this activity.
        Intent intent = LauncherTest.pressButton(R.id.button_emoticon_setting);
        EmoticonFragmentActivity activity =
                Robolectric.buildActivity(EmoticonFragmentActivity.class, intent).setup().get();
        // Runs queued main-thread work so the fragment transaction has placed the preference
        // fragment in R.id.content before the lookup.
        ShadowLooper.idleMainLooper();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        EmoticonPreferenceFragment fragment = (EmoticonPreferenceFragment) shown;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        SwitchPreferenceCompat filter = fragment.findPreference("setting_ua_key");
        assertNotNull(filter);
        filter.performClick();
        // One click flips the switch away from its resource default. The fallback of true only
        // matters if nothing was written.
        assertEquals(!activity.getResources().getBoolean(R.bool.setting_default_filter_android),
                prefs.getBoolean("setting_ua_key", true));

        ListPreference aa = fragment.findPreference("setting_searching_aa");
        aa.setValue(aa.getEntryValues()[2].toString());
        // The third entry value must be stored as the string "0". The fallback "1" differs, so a
        // missing write fails.
        assertEquals("0", prefs.getString("setting_searching_aa", "1"));

        // The history period's dialog: the second entry is a week, stored as seconds in a string.
        ListPreference history = fragment.findPreference("setting_history_time_key");
        history.performClick();
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog dialog =
                (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 selects the second entry in the dialog's list.
        dialog.getListView().performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(604800, Integer.parseInt(prefs.getString("setting_history_time_key", "")));
        // After the pick, the summary must show the chosen entry's label.
        assertEquals(history.getEntries()[1], history.getSummary());
        new HistoryStore(activity);

        SeekBarPreference size = fragment.findPreference("pref_emoticon_text_size");
        size.setValue(20);
        // The fallback 14 differs from 20, so this fails unless setValue stored an int under this
        // key.
        assertEquals(20, prefs.getInt("pref_emoticon_text_size", 14));
    }
}
