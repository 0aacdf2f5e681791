package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import info.selvatia.android.inputmethod.japanese.FirstTimeLaunchActivity;
import info.selvatia.android.inputmethod.japanese.R;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The tutorial's enable step on Android 7.0 (API 24), which shows an overlay bar over the system
 * settings instead of the hint toasts. @Config(sdk = 24) does not run here (Robolectric cannot
 * fetch SDK 24's android-all, and the build keeps SDK 35), so the version is faked while the click
 * is handled, as FirstTimeLaunchTest does for Android below 10.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TutorialOverlayTest {

    @Test
    public void onAndroid7TheEnableStepShowsTheOverlayBarUntilItIsTapped() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(
                Collections.singletonList(new InputMethodInfo("com.example.ime", "com.example.ime.Ime", "other", null)));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.ime/.Ime");
        FirstTimeLaunchActivity tutorial = FirstTimeLaunchTest.openTutorial();
        PageEnableFragment page = FirstTimeLaunchTest.page(tutorial, PageEnableFragment.class);
        FirstTimeLaunchTest.tapEnableOn(24, page);

        // The settings open, and a window over them shows the bar with the tapping hand; no toasts.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(tutorial).getNextStartedActivity().getAction());
        assertTrue(page.enableToasts.isEmpty());
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
        View overlay = windows.get(windows.size() - 1);
        assertTrue(overlay instanceof overlay.OverlayView);
        assertEquals(WindowManager.LayoutParams.TYPE_TOAST, ((WindowManager.LayoutParams) overlay.getLayoutParams()).type);
        View hand = overlay.findViewById(R.id.hand);
        assertNotNull(hand);
        assertNotNull(hand.getAnimation());

        // A tap on the bar dismisses it, and its window goes with it.
        View bar = (View) hand.getParent().getParent();
        bar.performClick();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertFalse(((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews().contains(overlay));
    }
}
