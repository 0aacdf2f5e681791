/*
 * Drives the launcher's rating prompt. The tutorial is marked as shown and the recorded install
 * time is pushed eight days back, then the launcher is started again for each star count. A star
 * count is entered in the rating dialog, and the test checks whether the survey dialog follows.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import info.selvatia.android.inputmethod.japanese.MozcProxyPreferenceActivity;
import info.selvatia.android.inputmethod.japanese.R;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.dorsabex.android.inputmethod.japanese.InputMethodUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The launcher's rating prompt, with the thresholds of stubs/remote_config.properties. */
@RunWith(RobolectricTestRunner.class)
public class RatingSurveyTest {

    /**
     * Returns the first attached fragment of the given type, or null, so callers can check whether
     * a dialog fragment was shown.
     */
    private static Fragment shown(MozcProxyPreferenceActivity launcher, Class<? extends Fragment> type) {
        for (Fragment fragment : launcher.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    /** Starts the launcher and lets its start-up check (worker thread, then main thread) end. */
    private static MozcProxyPreferenceActivity launch() throws InterruptedException {
        MozcProxyPreferenceActivity launcher =
                Robolectric.buildActivity(MozcProxyPreferenceActivity.class).setup().get();
        CountDownLatch checked = new CountDownLatch(1);
        // Posted behind the start-up check on the same handler, so the count-down runs only after
        // the check's worker step.
        launcher.handlerSupplier.get().post(checked::countDown);
        assertTrue(checked.await(10, TimeUnit.SECONDS));
        // The check's main-thread step, which may show the rating dialog, runs only when the main
        // looper is idled.
        ShadowLooper.idleMainLooper();
        return launcher;
    }

    @Test
    public void lowRatingLeadsToTheSurveyAndAHighOneDoesNot() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(
                Collections.singletonList(new InputMethodInfo(context.getPackageName(),
                        "org.dorsabex.android.inputmethod.japanese.JapaneseInputMethodService", "ours", null)));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // With the first-time flag set, the launcher skips the tutorial and goes on to its rating
        // logic.
        preferences.edit().putBoolean(InputMethodUtil.PREF_FIRST_TIME_LAUNCH_ACTIVITY_SHOWN, true).commit();
        // The first launch records the install; the file's seven days have not passed.
        assertNull(shown(launch(), RatingDialogFragment.class));
        long installed = preferences.getLong("internal_updated_timestamp", 0);
        assertTrue(installed > 0);
        // Moves the install time 8 days back, which is past the seven-day threshold. For example,
        // T becomes T minus 691,200,000 ms.
        preferences.edit().putLong("internal_updated_timestamp", installed - TimeUnit.DAYS.toMillis(8)).commit();

        // The file's threshold is 4: three stars lead to the survey, four to the store review.
        for (int stars = 3; stars <= 4; stars++) {
            // Clears the rating record, so each pass starts as if the user had never answered.
            context.getSharedPreferences("INTERNAL_RATING", Context.MODE_PRIVATE).edit().clear().commit();
            MozcProxyPreferenceActivity launcher = launch();
            RatingDialogFragment rating = (RatingDialogFragment) shown(launcher, RatingDialogFragment.class);
            assertNotNull(rating);
            AlertDialog dialog = (AlertDialog) rating.getDialog();
            // The negative button shows the fixed label from the stubs file.
            assertEquals("今後表示しない", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // Three stars is below the threshold of 4, so a survey is expected. Four stars goes to
            // the store review, so no survey appears.
            assertEquals(stars < 4, shown(launcher, SurveyDialogFragment.class) != null);
        }
    }
}
