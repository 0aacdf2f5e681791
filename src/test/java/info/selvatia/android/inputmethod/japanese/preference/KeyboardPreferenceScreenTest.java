/*
 * Opens the keyboard settings through the launcher and changes values the way a user does: row
 * taps, list dialogs and the layout picker's pages. It then builds KeyboardSettings from the same
 * shared preferences, resources and orientation to check what the keyboard would read. Helpers
 * drive the framework PreferenceActivity screens: tap finds a row in the root adapter, choose
 * picks an entry in the dialog that tap opened, and showPicker binds the layout picker's view. The
 * AI prediction tests hinge on the internal_has_ai_service flag, which decides between an upgrade
 * dialog and a confirmation dialog.
 */
package info.selvatia.android.inputmethod.japanese.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.preference.TwoStatePreference;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.preference.PreferenceManager;

import app.settings.KeyboardSettings;
import app.settings.LayoutPrefs;

import info.selvatia.android.inputmethod.japanese.LauncherTest;
import info.selvatia.android.inputmethod.japanese.R;

import java.util.ArrayList;
import java.util.List;

import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference;
import org.dorsabex.android.inputmethod.japanese.preference.KeyboardLayoutPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The keyboard settings screens, opened from the launcher, against what the keyboard reads. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardPreferenceScreenTest {

    private static <T extends PreferenceActivity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling after setup lets posted work finish, so the screen's preferences and rows are
        // ready for the helpers.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The launcher's keyboard-settings button, as the user presses it. */
    private static MozcFragmentPreferenceActivity openMain() {
        Intent intent = LauncherTest.pressButton(R.id.button_preference);
        // start builds whatever class it is given, so this check is what ties the launcher button
        // to this screen.
        assertEquals(MozcFragmentPreferenceActivity.class.getName(), intent.getComponent().getClassName());
        return start(MozcFragmentPreferenceActivity.class, intent);
    }

    /** A tap on the preference's row in the screen's list. */
    @SuppressWarnings("deprecation")
    private static void tap(PreferenceActivity activity, String key) {
        PreferenceScreen screen = activity.getPreferenceScreen();
        // The root adapter lists the screen's rows flat in display order, category headers
        // included, so a row's position can differ from the preference's index in its group.
        ListAdapter adapter = screen.getRootAdapter();
        ListView list = activity.getListView();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                // Calls the screen's own item-click handler with the row's position and id, the
                // same path a list click takes.
                screen.onItemClick(list, null, i, adapter.getItemId(i));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Only preferences shown as rows on this screen are found, so a key on a nested or
        // separate screen ends up here.
        throw new AssertionError("no row " + key);
    }

    /** Picks the list entry with the value in the list preference's dialog. */
    @SuppressWarnings("deprecation")
    private static void choose(PreferenceActivity activity, String key, String value) {
        tap(activity, key);
        ListPreference preference = (ListPreference) activity.findPreference(key);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // findIndexOfValue gives the dialog position in entry order; for example, the value at
        // entryValues[1] is clicked at position 1.
        dialog.getListView().performItemClick(null, preference.findIndexOfValue(value), 0);
        ShadowLooper.idleMainLooper();
    }

    private static SharedPreferences prefs(PreferenceActivity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }

    private static KeyboardSettings read(PreferenceActivity activity, int orientation) {
        // Settings are built the way the keyboard builds them, from stored values, resources and
        // orientation, so each assertion checks what the keyboard would see.
        return new KeyboardSettings(prefs(activity), activity.getResources(), orientation);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void choicesOnTheScreensReachTheKeyboard() {
        MozcFragmentPreferenceActivity main = openMain();
        // Page 1 of the layout picker stores QWERTY, as the assertion below confirms.
        showPicker(main).viewPager.setCurrentItem(1);
        choose(main, "pref_portrait_input_style_key", "FLICK");
        // One tap must turn the clipboard key on, so its default is off.
        tap(main, "pref_clipboard_key");
        KeyboardSettings settings = read(main, Configuration.ORIENTATION_PORTRAIT);
        assertEquals(ClientSidePreference.KeyboardLayout.QWERTY, settings.keyboardLayout);
        assertEquals(ClientSidePreference.InputStyle.FLICK, settings.inputStyle);
        assertTrue(settings.clipboardKeyEnabled);

        // The advanced page opens from its row; its floating switch reaches the layout.
        shadowOf(main).clearNextStartedActivities();
        // The advanced row starts a separate activity instead of opening a nested screen, so its
        // intent is read and started by hand.
        tap(main, "pref_software_keyboard_advanced_settings");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MozcFragmentSoftwareKeyboardAdvancedSettingsPreferenceActivity.class.getName(),
                intent.getComponent().getClassName());
        MozcFragmentSoftwareKeyboardAdvancedSettingsPreferenceActivity advanced =
                start(MozcFragmentSoftwareKeyboardAdvancedSettingsPreferenceActivity.class, intent);
        tap(advanced, "pref_portrait_fullscreen_key");
        tap(advanced, "pref_portrait_layout_adjustment_floating_key");
        // Each read builds fresh settings from the stored values, so both switch taps on the
        // advanced page are seen.
        assertTrue(read(advanced, Configuration.ORIENTATION_PORTRAIT).fullscreen);
        assertTrue(read(advanced, Configuration.ORIENTATION_PORTRAIT).backgroundConfig.floating);

        // The one-hand help row explains where the position is set.
        tap(advanced, "pref_layout_adjustment_help");
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        assertEquals(advanced.getString(R.string.pref_layout_adjustment_dialog_description),
                shadowOf(help).getMessage().toString());
    }

    /** Every list value of both pages is a value the keyboard's enums read back, not the default. */
    @Test
    @SuppressWarnings("deprecation")
    public void everyListValueIsReadBackByTheKeyboard() {
        MozcFragmentPreferenceActivity main = openMain();
        List<Preference> all = new ArrayList<>();
        // Nested groups are flattened, so lists inside categories or sub-screens are also covered.
        collect(main.getPreferenceScreen(), all);
        int lists = 0;
        for (Preference preference : all) {
            if (!(preference instanceof ListPreference)) {
                continue;
            }
            lists++;
            ListPreference list = (ListPreference) preference;
            for (CharSequence value : list.getEntryValues()) {
                // commit writes synchronously, so the reads just below see the value.
                prefs(main).edit().putString(list.getKey(), value.toString()).commit();
                // Both orientations are read because portrait and landscape keys feed separate
                // KeyboardSettings instances.
                KeyboardSettings settings = read(main, Configuration.ORIENTATION_LANDSCAPE);
                KeyboardSettings portrait = read(main, Configuration.ORIENTATION_PORTRAIT);
                Object read;
                switch (list.getKey()) {
                    case "pref_portrait_keyboard_layout_key": read = portrait.keyboardLayout; break;
                    case "pref_portrait_input_style_key": read = portrait.inputStyle; break;
                    case "pref_landscape_keyboard_layout_key": read = settings.keyboardLayout; break;
                    case "pref_landscape_input_style_key": read = settings.inputStyle; break;
                    case "pref_composing_color": read = settings.composingColorType; break;
                    case "pref_emoji_provider_type": read = settings.emojiProviderType; break;
                    case "pref_hardware_keymap": read = settings.hardwareKeyMap; break;
                    default: throw new AssertionError("list the keyboard does not read: " + list.getKey());
                }
                // The enum's string form must equal the stored value; for example, storing "FLICK"
                // must read back as InputStyle.FLICK rather than a fallback. The key serves as the
                // failure message.
                assertEquals(list.getKey(), value.toString(), String.valueOf(read));
            }
        }
        // Six lists must be found, so a list dropped from the screens fails here instead of
        // silently skipping its check.
        assertEquals(6, lists);
        // The layout decision reads the same-as-portrait switch as a boolean.
        assertFalse(LayoutPrefs.shouldUseLandscapeLayout(prefs(main), Configuration.ORIENTATION_PORTRAIT));
    }

    private static void collect(PreferenceGroup group, List<Preference> out) {
        // Depth-first, with each group added before its children.
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            out.add(preference);
            if (preference instanceof PreferenceGroup) {
                collect((PreferenceGroup) preference, out);
            }
        }
    }

    @Test
    @SuppressWarnings("deprecation")
    public void aiPredictionStaysOffWithoutTheAiService() {
        MozcFragmentPreferenceActivity main = openMain();
        TwoStatePreference ai = (TwoStatePreference) main.findPreference("pref_ai_prediction");
        // Without internal_has_ai_service set, the tap shows the upgrade dialog and leaves the
        // switch unchecked.
        tap(main, "pref_ai_prediction");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.dialog_require_upgrade_title), shadowOf(dialog).getTitle().toString());
        assertFalse(ai.isChecked());
        assertFalse(prefs(main).getBoolean("pref_ai_prediction", false));

        // Its positive button offers the upgrade; the prediction stays off.
        shadowOf(main.getApplication()).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent upgrade = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals("info.selvatia.android.inputmethod.japanese.UpgradeActivity", upgrade.getComponent().getClassName());
        assertFalse(ai.isChecked());
        assertFalse(read(main, Configuration.ORIENTATION_PORTRAIT).isAiPredictionEnabled());

        // Even a stored "on" does not turn prediction on without the AI service.
        prefs(main).edit().putBoolean("pref_ai_prediction", true).commit();
        assertFalse(read(main, Configuration.ORIENTATION_PORTRAIT).isAiPredictionEnabled());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void aiPredictionTurnsOnAfterConfirmingWithTheAiService() {
        MozcFragmentPreferenceActivity main = openMain();
        // Setting the flag before the tap makes the switch show the AI-prediction confirmation
        // instead of the upgrade dialog.
        prefs(main).edit().putBoolean("internal_has_ai_service", true).commit();
        TwoStatePreference ai = (TwoStatePreference) main.findPreference("pref_ai_prediction");
        tap(main, "pref_ai_prediction");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.dialog_ai_prediction_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(read(main, Configuration.ORIENTATION_PORTRAIT).isAiPredictionEnabled());
        // The switch on screen follows the stored value.
        assertTrue(ai.isChecked());

        // Turning it off needs no dialog.
        tap(main, "pref_ai_prediction");
        assertFalse(ai.isChecked());
        // The fallback true makes this fail unless turning the switch off wrote false.
        assertFalse(prefs(main).getBoolean("pref_ai_prediction", true));
    }

    /** The layout picker's pages set the layout where the keyboard reads it, and follow its changes. */
    @Test
    @SuppressWarnings("deprecation")
    public void layoutPickerPagesSetAndFollowTheLayout() {
        MozcFragmentPreferenceActivity main = openMain();
        KeyboardLayoutPreference picker = showPicker(main);
        // A fresh screen with no stored layout shows page 0.
        assertEquals(0, picker.viewPager.getCurrentItem());

        // Page 2 stores GODAN for portrait once the page change has been handled.
        picker.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals(ClientSidePreference.KeyboardLayout.GODAN,
                read(main, Configuration.ORIENTATION_PORTRAIT).keyboardLayout);

        // The preference is written directly, with no picker interaction, so moving to page 1
        // shows the picker follows stored changes.
        prefs(main).edit().putString("pref_portrait_keyboard_layout_key", "QWERTY").commit();
        ShadowLooper.idleMainLooper();
        assertEquals(1, picker.viewPager.getCurrentItem());
    }

    @SuppressWarnings("deprecation")
    private static KeyboardLayoutPreference showPicker(PreferenceActivity activity) {
        KeyboardLayoutPreference picker =
                (KeyboardLayoutPreference) activity.findPreference("pref_current_keyboard_layout_key");
        ListAdapter adapter = activity.getPreferenceScreen().getRootAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == picker) {
                // Asking the adapter for the picker's row makes the picker build its views,
                // including the viewPager the callers use. The returned view is not attached
                // anywhere.
                adapter.getView(i, null, activity.getListView());
            }
        }
        return picker;
    }
}
