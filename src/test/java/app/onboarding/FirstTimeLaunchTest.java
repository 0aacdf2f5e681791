/*
 * Robolectric tests that drive the first-launch tutorial through the system state a user would
 * create. setKeyboard fakes the enabled input-method list and the default input method, and the
 * tutorial is then opened either directly or through the launcher's start-up check. Tests advance
 * the main looper by fixed amounts of time so the enable page's recheck and its timed hint toasts
 * can run. Stored choices are read back through KeyboardSettings built on the same default
 * preferences the pages write. The static helpers page, openTutorial and tapEnableOn are shared
 * with TutorialOverlayTest.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import app.settings.KeyboardSettings;

import info.selvatia.android.inputmethod.japanese.FirstTimeLaunchActivity;
import info.selvatia.android.inputmethod.japanese.MozcProxyPreferenceActivity;
import info.selvatia.android.inputmethod.japanese.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.dorsabex.android.inputmethod.japanese.MainSettingsActivity;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.InputStyle;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.KeyboardLayout;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The first-launch tutorial (FirstTimeLaunchActivity and its pages in app/onboarding). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FirstTimeLaunchTest {

    /**
     * Class name of this app's input method service. Joined with the app's package, it forms the
     * component listed as enabled and the "package/class" value of DEFAULT_INPUT_METHOD that
     * counts as selected.
     */
    private static final String SERVICE = "org.dorsabex.android.inputmethod.japanese.JapaneseInputMethodService";

    private Context context;
    /**
     * The default shared preferences: the tutorial pages write them, and KeyboardSettings and the
     * assertions read them.
     */
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        // Fetched again in each setUp because Robolectric gives every test its own application
        // instance.
        context = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Sets the system's enabled input methods and its default one, as the user would. */
    private void setKeyboard(boolean enabled, boolean selected, String previousIme) {
        // The previous keyboard is always enabled and comes first in the list; this app's service
        // is added after it only when enabled is true.
        List<InputMethodInfo> list = new ArrayList<>();
        // previousIme has the "package/class" form. For example, "a.b/.C" splits into "a.b" and
        // ".C", and joining them gives the service name "a.b.C", so the class part must start with
        // a dot. A value without "/" throws at previous[1].
        String[] previous = previousIme.split("/");
        list.add(new InputMethodInfo(previous[0], previous[0] + previous[1], "previous", null));
        if (enabled) {
            list.add(new InputMethodInfo(context.getPackageName(), SERVICE, "ours", null));
        }
        // Replaces the shadow's whole enabled list. A later call with enabled false therefore
        // removes this app again, and that change is what the enable page's recheck picks up.
        shadowOf(context.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(list);
        // When not selected, the previous keyboard stays the default, so "enabled but not
        // selected" leaves another input method active, as on a real device before the switch
        // step.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                selected ? context.getPackageName() + "/" + SERVICE : previousIme);
    }

    /** Lets the launcher's start-up check (worker thread, then main thread) run to its end. */
    private static void runStartupCheck(MainSettingsActivity launcher) throws InterruptedException {
        // The runnable is posted to the same handler as the start-up check. It counts down only
        // after the work queued ahead of it has run, and the 10-second bound makes a stuck check
        // fail the test instead of hanging it.
        CountDownLatch done = new CountDownLatch(1);
        launcher.handlerSupplier.get().post(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The check hands its result to the main thread, whose looper runs posted work in
        // Robolectric only when it is idled.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first attached fragment of the given type, or null once the pager has dropped it
     * or never created it. Several tests rely on that null to prove a page is gone.
     */
    static <T extends Fragment> T page(FirstTimeLaunchActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    static FirstTimeLaunchActivity openTutorial() {
        // setup() takes the activity to the resumed, visible state. Idling afterwards runs the
        // posted work, such as attaching the pager's fragments, before the caller inspects them.
        FirstTimeLaunchActivity activity = Robolectric.buildActivity(FirstTimeLaunchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps the enable step's button and its notice's OK on the given Android version (faked). */
    static void tapEnableOn(int sdkInt, PageEnableFragment page) {
        // SDK_INT is saved, overwritten by reflection for the click, and restored in finally, so
        // later tests in the same JVM see the real level even if a click throws.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdkInt);
        try {
            // The click shows the notice dialog, so the latest dialog's positive button is the
            // notice's OK.
            page.enableButton.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * Builds a fresh KeyboardSettings on every call, so each assertion reads what the page has
     * just stored. The orientation selects the portrait or the landscape values.
     */
    private KeyboardSettings keyboard(int orientation) {
        return new KeyboardSettings(preferences, context.getResources(), orientation);
    }

    @Test
    public void firstLaunchOpensTheTutorialWhoseFinishShowsTheCompletionDialog() throws Exception {
        // Neither enabled nor selected, so the launcher's start-up check treats this as a first
        // launch.
        setKeyboard(false, false, "com.google.android.inputmethod.latin/.LatinIME");
        MozcProxyPreferenceActivity launcher =
                Robolectric.buildActivity(MozcProxyPreferenceActivity.class).setup().get();
        runStartupCheck(launcher);
        ShadowActivity.IntentForResult request = shadowOf(launcher).getNextStartedActivityForResult();
        assertNotNull(request);
        // Request code 10 is the code under which the launcher receives the tutorial's result when
        // receiveResult delivers it below.
        assertEquals(10, request.requestCode);
        assertEquals(FirstTimeLaunchActivity.class.getName(), request.intent.getComponent().getClassName());

        // Built from the launcher's own intent, so the tutorial starts just as the launcher
        // requested it.
        FirstTimeLaunchActivity tutorial =
                Robolectric.buildActivity(FirstTimeLaunchActivity.class, request.intent).setup().get();
        ShadowLooper.idleMainLooper();
        // It opens on the enable page, the first of four.
        assertEquals(4, tutorial.pagerAdapter.getCount());
        assertEquals(0, tutorial.pager.getCurrentItem());
        assertTrue(tutorial.pagerAdapter.getItem(0) instanceof PageEnableFragment);
        assertNotNull(page(tutorial, PageEnableFragment.class));

        // The user enables and selects the keyboard. Idling 400 ms gives the enable page's recheck
        // time to notice, and it drops the enable page before the pager moves.
        setKeyboard(true, true, "com.google.android.inputmethod.latin/.LatinIME");
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // getCount() is read after the enable page is removed, so the last index is 2 of 3 pages,
        // which is the only page where the finish button is shown.
        tutorial.pager.setCurrentItem(tutorial.pagerAdapter.getCount() - 1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, tutorial.finishButton.getVisibility());
        tutorial.finishButton.performClick();
        assertTrue(tutorial.isFinishing());
        // RESULT_OK is the code the launcher expects before it shows the completion dialog.
        assertEquals(Activity.RESULT_OK, shadowOf(tutorial).getResultCode());

        // Hands the tutorial's result to the launcher as the framework would. The launcher answers
        // with the completion dialog checked below.
        shadowOf(launcher).receiveResult(request.intent, shadowOf(tutorial).getResultCode(), null);
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog);
        assertTrue(dialog.isShowing());
        // Identifies the completion dialog by its positive button's label from the string
        // resources.
        assertEquals(context.getString(R.string.first_time_complete_dialog_start),
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // A second launch does not open it again.
        MozcProxyPreferenceActivity second =
                Robolectric.buildActivity(MozcProxyPreferenceActivity.class).setup().get();
        // The first launch recorded that the tutorial was shown, so this start-up check starts no
        // activity for a result.
        runStartupCheck(second);
        assertNull(shadowOf(second).getNextStartedActivityForResult());
    }

    @Test
    public void enablePageFollowsTheKeyboardsEnabledAndSelectedState() throws Exception {
        // This state leaves the tutorial on its enable page, with only the enable step active.
        setKeyboard(false, false, "com.google.android.inputmethod.latin/.LatinIME");
        FirstTimeLaunchActivity tutorial = openTutorial();
        PageEnableFragment page = page(tutorial, PageEnableFragment.class);
        // Not enabled: only the enable step is offered.
        assertTrue(page.enableButton.isEnabled());
        assertEquals(View.VISIBLE, page.hand1Image.getVisibility());
        assertFalse(page.switchButton.isEnabled());
        assertEquals(View.GONE, page.hand2Image.getVisibility());
        assertEquals(View.GONE, tutorial.nextButton.getVisibility());

        // Enabled in the system settings: the recheck moves on to the switch step.
        setKeyboard(true, false, "com.google.android.inputmethod.latin/.LatinIME");
        // 400 ms of main-looper time lets the enable page's periodic recheck run at least once and
        // see the new state.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertFalse(page.enableButton.isEnabled());
        assertEquals(View.GONE, page.hand1Image.getVisibility());
        assertTrue(page.switchButton.isEnabled());
        assertEquals(View.VISIBLE, page.hand2Image.getVisibility());
        // Being enabled alone keeps all four pages. Only selection removes the enable page.
        assertEquals(4, tutorial.pagerAdapter.getCount());

        // Selected: the enable page gives way to the three set-up pages.
        setKeyboard(true, true, "com.google.android.inputmethod.latin/.LatinIME");
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // The count drops from 4 to 3 and the layout page moves to index 0.
        assertEquals(3, tutorial.pagerAdapter.getCount());
        assertTrue(tutorial.pagerAdapter.getItem(0) instanceof PageLayoutFragment);
        assertEquals(View.VISIBLE, tutorial.nextButton.getVisibility());
        assertNull(page(tutorial, PageEnableFragment.class));
        // The page's worker thread ends with it.
        page.workerThread.join(2000);
        // join returns either when the thread ends or after 2000 ms, so isAlive is checked to tell
        // the two apart.
        assertFalse(page.workerThread.isAlive());
    }

    @Test
    public void aKeyboardAlreadySetUpSkipsTheEnablePage() {
        // Already enabled and selected before the tutorial opens, so no enable step is needed.
        setKeyboard(true, true, "com.google.android.inputmethod.latin/.LatinIME");
        FirstTimeLaunchActivity tutorial = openTutorial();
        assertEquals(3, tutorial.pagerAdapter.getCount());
        assertNull(page(tutorial, PageEnableFragment.class));
        assertEquals(View.VISIBLE, tutorial.nextButton.getVisibility());
        // The first of three pages is not the last one, so the next button shows and the finish
        // button does not.
        assertEquals(View.GONE, tutorial.finishButton.getVisibility());
    }

    @Test
    public void setupFinishedWhileTheEnablePageIsGoneStillBringsTheSetUpPages() {
        setKeyboard(false, false, "com.google.android.inputmethod.latin/.LatinIME");
        ActivityController<FirstTimeLaunchActivity> controller =
                Robolectric.buildActivity(FirstTimeLaunchActivity.class).setup();
        FirstTimeLaunchActivity tutorial = controller.get();
        // The user swipes on to the last page, which lets the enable page go, and sets the
        // keyboard up in the system settings.
        tutorial.pager.setCurrentItem(3, false);
        // Idling lets the pager detach pages far from the current one, and the assertion checks
        // that the enable page was among them.
        ShadowLooper.idleMainLooper();
        assertNull(page(tutorial, PageEnableFragment.class));
        // Pause and stop stand for leaving to the system settings. The keyboard is set up while
        // the tutorial is stopped, so only the return path can notice the change.
        controller.pause().stop();
        setKeyboard(true, true, "com.google.android.inputmethod.latin/.LatinIME");
        // The return runs restart, start and resume with no enable page attached, so the tutorial
        // itself has to recheck and drop the page.
        controller.restart().start().resume();
        ShadowLooper.idleMainLooper();

        assertEquals(3, tutorial.pagerAdapter.getCount());
        // The user was on index 3 of four pages. When the enable page before it is removed, the
        // same last page sits at index 2 of three.
        assertEquals(2, tutorial.pager.getCurrentItem());
        assertEquals(View.VISIBLE, tutorial.finishButton.getVisibility());
        assertEquals(View.GONE, tutorial.nextButton.getVisibility());
    }

    @Test
    public void enableButtonOpensTheInputMethodSettingsAndWaitsForTheKeyboard() {
        setKeyboard(false, false, "com.google.android.inputmethod.latin/.LatinIME");
        FirstTimeLaunchActivity tutorial = openTutorial();
        PageEnableFragment page = page(tutorial, PageEnableFragment.class);

        // The click shows the notice dialog.
        page.enableButton.performClick();
        // The notice, then (Android 10 and later) the enable dialog, whose button opens the settings.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the notice's OK, which on this SDK level brings up the enable dialog.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The enable dialog's button started the system's input method settings.
        Intent settings = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.getAction());
        // Right after the settings open, the page has recorded six hint toasts.
        assertEquals(6, page.enableToasts.size());

        // Once enabled, the settings' watcher brings the tutorial back, the hint toasts go and the
        // switch step is offered; it shows the picker.
        setKeyboard(true, false, "com.google.android.inputmethod.latin/.LatinIME");
        // One second lets the recheck see the enabled keyboard.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // The page's worker thread has its own looper, which is idled too, so the work the watcher
        // queued there runs before the checks.
        shadowOf(page.workerThread.getLooper()).idle();
        Intent back = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(FirstTimeLaunchActivity.class.getName(), back.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP makes the start return to the existing tutorial and clears the
        // settings above it in the task, instead of stacking a new tutorial.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Enabling cancels and removes every hint toast.
        assertTrue(page.enableToasts.isEmpty());
        page.switchButton.performClick();
        // The switch step shows the input method picker along with one hint toast.
        assertEquals(1, page.switchToasts.size());
    }

    @Test
    public void beforeAndroid10TheHintsTimedAfterTheSettingsStopOnceEnabled() {
        setKeyboard(false, false, "com.google.android.inputmethod.latin/.LatinIME");
        FirstTimeLaunchActivity tutorial = openTutorial();
        PageEnableFragment page = page(tutorial, PageEnableFragment.class);
        // SDK 28 is below Android 10, so no enable dialog comes between the notice and the
        // settings.
        tapEnableOn(28, page);
        // The notice's OK opens the settings at once; a hint shows every 3 s.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(tutorial).getNextStartedActivity().getAction());
        // At one hint every 3 s, two hints are recorded once 3000 ms have passed.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(2, page.enableToasts.size());

        // Enabled: the shown hints are cancelled and the pending ones dropped.
        setKeyboard(true, false, "com.google.android.inputmethod.latin/.LatinIME");
        // 20 s covers several more 3-second intervals, so any hint still scheduled would have been
        // added. The empty list shows the pending hints were dropped, not merely delayed.
        ShadowLooper.idleMainLooper(20000, TimeUnit.MILLISECONDS);
        assertTrue(page.enableToasts.isEmpty());
    }

    @Test
    public void layoutPageStoresTheLayoutsTheKeyboardReads() {
        setKeyboard(true, true, "com.google.android.inputmethod.latin/.LatinIME");
        FirstTimeLaunchActivity tutorial = openTutorial();
        PageLayoutFragment page = page(tutorial, PageLayoutFragment.class);
        View view = page.getView();
        // The current preview drawable is kept so the identity check below can tell that the
        // preview was replaced.
        Drawable before = page.portraitImage.getDrawable();

        // Selects QWERTY for portrait only and ticks the box that, as the assertions show, applies
        // to both orientations.
        view.findViewById(R.id.radio_portrait_keyboard_layout_qwerty).performClick();
        ((CheckBox) view.findViewById(R.id.check_eng_pc)).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(KeyboardLayout.QWERTY, keyboard(Configuration.ORIENTATION_PORTRAIT).keyboardLayout);
        // Landscape was left alone, so it keeps the twelve-key layout.
        assertEquals(KeyboardLayout.TWELVE_KEYS, keyboard(Configuration.ORIENTATION_LANDSCAPE).keyboardLayout);
        assertTrue(keyboard(Configuration.ORIENTATION_PORTRAIT).qwertyAlphabetLayout);
        assertTrue(keyboard(Configuration.ORIENTATION_LANDSCAPE).qwertyAlphabetLayout);
        // The portrait preview is redrawn for the new layout.
        assertNotSame(before, page.portraitImage.getDrawable());
    }

    @Test
    public void layoutAdjustmentPageStoresTheMarginsTheKeyboardReads() {
        setKeyboard(true, true, "com.google.android.inputmethod.latin/.LatinIME");
        FirstTimeLaunchActivity tutorial = openTutorial();
        PageLayoutAdjustmentFragment page = page(tutorial, PageLayoutAdjustmentFragment.class);
        RadioGroup group = page.getView().findViewById(R.id.radio_adjustment);
        // Fill is the choice shown when nothing is stored yet.
        assertEquals(R.id.radio_adjustment_fill, group.getCheckedRadioButtonId());

        page.getView().findViewById(R.id.radio_adjustment_left).performClick();

        // With the qualifiers w360dp and xhdpi (density 2), the screen is 720 px wide, so
        // freeWidth is 720 minus the partial window width in pixels.
        int freeWidth = context.getResources().getDisplayMetrics().widthPixels
                - context.getResources().getDimensionPixelSize(R.dimen.ime_window_partial_width);
        KeyboardSettings settings = keyboard(Configuration.ORIENTATION_PORTRAIT);
        assertEquals(0, settings.backgroundConfig.left);
        // Left adjustment puts the keyboard at x = 0 and gives the whole free width to the right
        // margin.
        assertEquals(freeWidth, settings.backgroundConfig.rightMargin);

        // Opened again, the page shows the stored choice.
        FirstTimeLaunchActivity again = openTutorial();
        RadioGroup restored = page(again, PageLayoutAdjustmentFragment.class).getView()
                .findViewById(R.id.radio_adjustment);
        assertEquals(R.id.radio_adjustment_left, restored.getCheckedRadioButtonId());
    }

    @Test
    public void inputStylePageStoresTheStyleAndTogglesTheKeyboardReads() {
        setKeyboard(true, true, "com.google.android.inputmethod.latin/.LatinIME");
        FirstTimeLaunchActivity tutorial = openTutorial();
        // The input style page is index 2 of the three set-up pages. Moving there makes the pager
        // create its fragment.
        tutorial.pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        View view = page(tutorial, PageInputStyleFragment.class).getView();

        // setChecked sets each box to a fixed value whatever its default, whereas performClick
        // would only toggle the current state.
        view.findViewById(R.id.radio_input_style_flick).performClick();
        ((CheckBox) view.findViewById(R.id.check_emoji)).setChecked(true);
        ((CheckBox) view.findViewById(R.id.check_popup)).setChecked(false);
        ((CheckBox) view.findViewById(R.id.check_vibration)).setChecked(true);
        ((CheckBox) view.findViewById(R.id.pref_composing_text_color)).setChecked(false);

        KeyboardSettings portrait = keyboard(Configuration.ORIENTATION_PORTRAIT);
        assertEquals(InputStyle.FLICK, portrait.inputStyle);
        // The input style is stored once and read by both orientations.
        assertEquals(InputStyle.FLICK, keyboard(Configuration.ORIENTATION_LANDSCAPE).inputStyle);
        assertTrue(portrait.emojiCompatEnabled);
        assertFalse(portrait.popupFeedback);
        assertTrue(portrait.hapticFeedback);
        assertFalse(portrait.aiSearchComplement);
    }

    @Test
    public void enablePageSeedsDefaultsFromThePreviousKeyboardApp() {
        // Opening the tutorial with this component as the previous default makes the enable page
        // seed defaults from it.
        setKeyboard(false, false, "com.justsystems.atok.pro/.AtokInputMethodService");
        openTutorial();

        KeyboardSettings settings = keyboard(Configuration.ORIENTATION_PORTRAIT);
        assertEquals(SkinType.TOKUSHIMA_GRAY, settings.skinType);
        assertEquals(InputStyle.FLICK, settings.inputStyle);
        assertFalse(settings.hapticFeedback);
        // This app's own toolbar default is overridden for it.
        assertFalse(settings.toolbarEnabled);
        assertTrue(settings.cursorInsideBracket);
        // The default of 0 makes this fail when the key was never written. 220 is the seeded
        // value.
        assertEquals(220, preferences.getInt("internal_portrait_input_frame_height_dp", 0));
    }

    @Test
    public void enablePageKeepsTheSettingsOfAnEarlierInstallation() {
        // commit writes synchronously, so the existing skin key is in place before the tutorial
        // starts and marks an earlier installation.
        preferences.edit().putString("pref_skin_type_key", SkinType.FLAT_GRAY.name()).commit();
        setKeyboard(false, false, "com.justsystems.atok.pro/.AtokInputMethodService");
        openTutorial();

        KeyboardSettings settings = keyboard(Configuration.ORIENTATION_PORTRAIT);
        assertEquals(SkinType.FLAT_GRAY, settings.skinType);
        // TOGGLE_FLICK is read rather than the FLICK that seeding gave in the previous test, so
        // the seed was skipped.
        assertEquals(InputStyle.TOGGLE_FLICK, settings.inputStyle);
        // The toolbar key was never written, unlike in a fresh install seeded from the same
        // previous keyboard.
        assertFalse(preferences.contains("pref_toolbar_key"));
    }
}
