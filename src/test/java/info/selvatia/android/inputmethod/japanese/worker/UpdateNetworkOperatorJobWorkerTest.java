/*
 * Runs UpdateNetworkOperatorJobWorker once, directly, with a stored operator preference of
 * "docomo" and a shadowed TelephonyManager that reports operator code 44051, and checks that the
 * work succeeds and that the stored operator value is replaced.
 */
package info.selvatia.android.inputmethod.japanese.worker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import androidx.preference.PreferenceManager;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateNetworkOperatorJobWorkerTest {

    @Test
    public void workerStoresTheEmojiProviderOfTheCurrentOperator() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes synchronously, so the value is in place before the worker reads
        // preferences.
        preferences.edit().putString("internal_subscribed_network_operator", "docomo").commit();
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkOperator("44051");

        // doWork is called on the test thread, so its Result can be checked at once without
        // scheduling through WorkManager.
        ListenableWorker.Result result = TestWorkerBuilder.from(context,
                UpdateNetworkOperatorJobWorker.class, Executors.newSingleThreadExecutor()).build().doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        // 440-51 is a KDDI network; the topic and the stored operator follow it.
        assertEquals("KDDI", preferences.getString("internal_subscribed_network_operator", null));
    }
}
