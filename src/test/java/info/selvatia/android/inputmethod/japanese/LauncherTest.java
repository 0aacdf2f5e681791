/*
 * Robolectric tests for MozcProxyPreferenceActivity as the app's launcher: its drawer and
 * navigation menu, its buttons and the activities they start by class name, the version dialog's
 * developer-mode unlock, the reset and clear-cache menus, and that each screen the buttons start
 * comes up without finishing. select() and press() drive option menus and dialog buttons, idling
 * the main looper after each step so the dialogs and their results are in place. pressButton
 * builds a new launcher, for use by other tests.
 */
package info.selvatia.android.inputmethod.japanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsDrawerAndButtonsAndStartsTargets() {
        MozcProxyPreferenceActivity activity =
                Robolectric.buildActivity(MozcProxyPreferenceActivity.class).setup().get();

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView navigation = activity.findViewById(R.id.navigation);
        assertNotNull(drawer);
        assertNotNull(navigation);
        assertNotNull(navigation.getMenu().findItem(R.id.menu_version));
        // Six buttons must be visible, including button_info, which the last test leaves out of
        // its loop.
        for (int id : new int[] {R.id.button_preference, R.id.button_theme, R.id.button_emoticon_setting,
                R.id.button_data, R.id.button_upgrade, R.id.button_info}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }

        // A button starts its target activity by class name.
        shadowOf(activity).clearNextStartedActivities();
        // performClick returns true only when a click listener handled the click.
        assertTrue(activity.findViewById(R.id.button_upgrade).performClick());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("info.selvatia.android.inputmethod.japanese.UpgradeActivity",
                started.getComponent().getClassName());

        activity.findViewById(R.id.button_data).performClick();
        assertEquals("info.selvatia.android.inputmethod.japanese.data.DataFragmentActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Presses the launcher's button as the user does; returns the start of its target. */
    public static Intent pressButton(int buttonId) {
        MozcProxyPreferenceActivity launcher =
                Robolectric.buildActivity(MozcProxyPreferenceActivity.class).setup().get();
        // Clearing first makes the returned Intent the one this click started, not one started
        // during setup.
        shadowOf(launcher).clearNextStartedActivities();
        assertTrue(launcher.findViewById(buttonId).performClick());
        return shadowOf(launcher).getNextStartedActivity();
    }

    /**
     * Returns whichever dialog was shown last. If the menu item shows no dialog, that is an
     * earlier dialog.
     */
    private static AlertDialog select(MozcProxyPreferenceActivity activity, int itemId) {
        activity.onOptionsItemSelected(new RoboMenuItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Idling after the click runs the work the button's listener posted before the caller checks
     * results.
     */
    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void versionDialogShowsTheVersionAndFiveTapsOfferDeveloperMode() {
        MozcProxyPreferenceActivity activity =
                Robolectric.buildActivity(MozcProxyPreferenceActivity.class).setup().get();

        AlertDialog version = select(activity, R.id.menu_version);
        TextView message = version.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("1020"));
        for (int i = 0; i < 4; i++) {
            press(select(activity, R.id.menu_version), DialogInterface.BUTTON_POSITIVE);
            assertFalse(activity.getPreferences().contains("internal_is_dev"));
        }
        press(select(activity, R.id.menu_version), DialogInterface.BUTTON_POSITIVE);
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.getPreferences().getBoolean("internal_is_dev", false));
    }

    @Test
    public void resetAndClearCacheMenus() throws Exception {
        MozcProxyPreferenceActivity activity =
                Robolectric.buildActivity(MozcProxyPreferenceActivity.class).setup().get();
        activity.getPreferences().edit().putString("pref_skin_type", "BLACK").commit();

        // Confirming reset removes the stored skin type written just above.
        press(select(activity, R.id.menu_reset), DialogInterface.BUTTON_POSITIVE);
        assertFalse(activity.getPreferences().contains("pref_skin_type"));

        File fonts = new File(activity.getFilesDir(), "fonts");
        // mkdirs returns false when the folder already exists, so isDirectory accepts that case
        // too.
        assertTrue(fonts.mkdirs() || fonts.isDirectory());
        File unusedFont = new File(fonts, "unused.ttf");
        // The cache loses files older than seven days; fonts no setting uses go.
        File cached = new File(activity.getCacheDir(), "cached.tmp");
        File fresh = new File(activity.getCacheDir(), "fresh.tmp");
        assertTrue(unusedFont.createNewFile() && cached.createNewFile() && fresh.createNewFile());
        // Dated eight days back, one day past the seven-day limit, so only this cache file should
        // go; fresh.tmp stays.
        assertTrue(cached.setLastModified(System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_clear_cache));
        // Polls for up to about one second (50 × 20 ms) for the deletion to happen before
        // asserting.
        for (int i = 0; i < 50 && cached.exists(); i++) {
            Thread.sleep(20);
        }
        assertFalse(unusedFont.exists());
        assertFalse(cached.exists());
        assertTrue(fresh.exists());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyScreenTheButtonsOpenStarts() throws Exception {
        // Android creates the manifest's providers at start; Picasso takes its context from its own.
        Robolectric.setupContentProvider(PicassoProvider.class, "info.selvatia.android.inputmethod.japanese.com.squareup.picasso");
        MozcProxyPreferenceActivity launcher =
                Robolectric.buildActivity(MozcProxyPreferenceActivity.class).setup().get();
        for (int id : new int[] {R.id.button_preference, R.id.button_theme, R.id.button_emoticon_setting,
                R.id.button_data, R.id.button_upgrade}) {
            shadowOf(launcher).clearNextStartedActivities();
            launcher.findViewById(id).performClick();
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            // Loads the target class by the name in the Intent; the unchecked cast is covered by
            // the method's SuppressWarnings.
            Class<? extends Activity> screen =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // Building with the started Intent gives the screen the same extras the button sent.
            Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The class name is the failure message, so a failing run shows which screen finished
            // itself on start.
            assertFalse(screen.getName(), opened.isFinishing());
        }
    }
}
