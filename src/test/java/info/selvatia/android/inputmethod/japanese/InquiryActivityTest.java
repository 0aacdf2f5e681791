/*
 * Follows the inquiry path from the launcher's menu to the mail app. The menu item starts
 * InquiryActivity, whose send button is enabled only once the device details are gathered. Sending
 * then starts an ACTION_SENDTO mailto intent to InquiryActivity.ADDRESS. Its text must begin with
 * the user's message and include the messaging token, the installation ID, the device model and
 * the network result.
 */
package info.selvatia.android.inputmethod.japanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class InquiryActivityTest {

    /**
     * Runs after the test even when an assertion fails, so the server started inside the test is
     * always stopped.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void menuOpensInquiryAndSendingHandsMessageAndDetailsToMailApp() throws Exception {
        // The organisation lookup goes to the stand-in server, which has no such page.
        StandInServer.start();
        MozcProxyPreferenceActivity settings =
                Robolectric.buildActivity(MozcProxyPreferenceActivity.class).setup().get();
        // Clears any starts made during setup, so the next started activity is the one the menu
        // item opened.
        shadowOf(settings).clearNextStartedActivities();
        settings.onOptionsItemSelected(new RoboMenuItem(R.id.menu_inquiry));
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(InquiryActivity.class.getName(), started.getComponent().getClassName());

        InquiryActivity inquiry = Robolectric.buildActivity(InquiryActivity.class, started).setup().get();
        // The details arrive asynchronously. The loop idles the main looper every 20 ms for up to
        // 10 seconds until the send button turns on.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!inquiry.sendButton.isEnabled() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("details gathered", inquiry.sendButton.isEnabled());

        inquiry.messageView.setText("候補が表示されません");
        inquiry.sendButton.performClick();
        Intent mail = shadowOf(inquiry).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + InquiryActivity.ADDRESS, mail.getDataString());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("候補が表示されません\n"));
        // The expected token and installation ID come from the same Firebase calls, so these
        // checks match whatever values those calls return.
        assertTrue(text, text.contains("Token: " + FirebaseMessaging.getInstance().blockingGetToken()));
        assertTrue(text, text.contains("Installation ID: " + FirebaseInstallations.getInstance().getId().getResult()));
        assertTrue(text, text.contains("Model: " + Build.MANUFACTURER + " " + Build.MODEL));
        assertTrue(text, text.contains("Network: HTTP 404"));
    }
}
