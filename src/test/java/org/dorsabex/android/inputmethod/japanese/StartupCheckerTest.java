/*
 * Checks StartupChecker under Robolectric against the default shared preferences: what
 * getFirstLaunchIntent returns and records, and how upgradePreferences rewrites stored keys and
 * posts an update notification. Each test seeds the preferences, makes calls on the checker, then
 * inspects the preferences and the shadow NotificationManager. The checker, its preference holder
 * and the assertions all share the one SharedPreferences instance built in setUp.
 */
package org.dorsabex.android.inputmethod.japanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import androidx.preference.PreferenceManager;

import com.google.common.base.Optional;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupCheckerTest {

    private Context context;
    private SharedPreferences preferences;
    private StartupChecker checker;

    @Before
    public void setUp() {
        // Robolectric gives each test a fresh application, so the default preferences start empty
        // in every test, which the contains() assertions rely on.
        context = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The same preferences object goes to both the holder and the checker, so writes made
        // through either are visible to the assertions below.
        checker = new StartupChecker(new ContextPreferencesHolder(context, preferences), context, preferences);
    }

    @Test
    public void firstLaunchReturnsTheTutorialAndALaterLaunchDoesNot() throws Exception {
        // Sets the network operator the checker reads when no version is recorded; the test
        // expects this operator to yield the SOFTBANK provider asserted below.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("44020");
        Optional<Intent> first = checker.getFirstLaunchIntent(1020);
        assertTrue(first.isPresent());
        assertEquals("info.selvatia.android.inputmethod.japanese.FirstTimeLaunchActivity",
                first.get().getComponent().getClassName());
        // A new installation is marked as notified and its version recorded.
        assertEquals(1020, preferences.getInt("internal_shown_update_notification", 0));
        // With no version recorded, the emoji provider is detected from the network operator.
        for (int i = 0; i < 100 && !preferences.contains("pref_emoji_provider_type"); i++) {
            // The provider may be written after getFirstLaunchIntent returns, so the loop polls at
            // most 100 times at 20 ms, about two seconds, before asserting.
            Thread.sleep(20);
        }
        assertEquals("SOFTBANK", preferences.getString("pref_emoji_provider_type", null));

        // commit() writes synchronously, so the next call already sees the flag; setting it is
        // enough to stop the intent for the same version code.
        preferences.edit().putBoolean(InputMethodUtil.PREF_FIRST_TIME_LAUNCH_ACTIVITY_SHOWN, true).commit();
        assertFalse(checker.getFirstLaunchIntent(1020).isPresent());
    }

    @Test
    public void upgradePreferencesMigratesDeletesOldKeysAndNotifies() {
        // Grants the notification permission before upgrading, because the test then expects
        // exactly one posted notification.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Version 1000 is below the 1020 passed in, so upgradePreferences takes its upgrade path
        // over these old keys.
        preferences.edit()
                .putInt("internal_shown_update_notification", 1000)
                .putString("pref_composing_text_color", "A5DFA5")
                .putString("pref_portrait_layout_adjustment_key", "LEFT")
                .putBoolean("pref_enable_https", true)
                .putBoolean("pref_launched_at_least_once", true)
                .putString("internal_subscribed_network_operator", "44010")
                .commit();

        checker.upgradePreferences(1020);

        // The test expects the stored color value to become the named color GREEN under the new
        // key, with the old key removed.
        assertEquals("GREEN", preferences.getString("pref_composing_color", null));
        assertFalse(preferences.contains("pref_composing_text_color"));
        assertFalse(preferences.contains("pref_portrait_layout_adjustment_key"));
        // The single old layout value LEFT is split into two keys: the left adjustment becomes 0
        // and a right adjustment key is written.
        assertEquals(0, preferences.getInt("pref_portrait_layout_adjustment_left_key", -1));
        assertTrue(preferences.contains("pref_portrait_layout_adjustment_right_key"));
        assertFalse(preferences.contains("pref_enable_https"));
        assertFalse(preferences.contains("pref_launched_at_least_once"));
        assertFalse(preferences.contains("internal_subscribed_network_operator"));
        // After the upgrade both the last-launch version and the notified version hold the current
        // version code.
        assertEquals(1020, preferences.getInt("pref_last_launch_abi_independent_version_code", 0));
        assertEquals(1020, preferences.getInt("internal_shown_update_notification", 0));
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        assertEquals(context.getString(info.selvatia.android.inputmethod.japanese.R.string.dialog_update_title),
                shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle().toString());
    }

    @Test
    public void upToDateInstallationKeepsItsPreferences() {
        // The recorded version equals the 1020 passed in, so upgradePreferences keeps old keys,
        // writes no last-launch version and posts no notification.
        preferences.edit()
                .putInt("internal_shown_update_notification", 1020)
                .putString("pref_composing_text_color", "A5DFA5")
                .commit();

        checker.upgradePreferences(1020);

        assertEquals("A5DFA5", preferences.getString("pref_composing_text_color", null));
        assertFalse(preferences.contains("pref_last_launch_abi_independent_version_code"));
        assertEquals(0, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}
