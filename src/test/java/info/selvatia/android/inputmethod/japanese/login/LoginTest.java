package info.selvatia.android.inputmethod.japanese.login;

import static info.selvatia.android.net.StandInServerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import com.firebase.ui.auth.AuthUI;

import info.selvatia.android.net.OAuthNetworking;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/**
 * The login screen: it opens the sign-in screen, and the sign-in's credentials log in to the
 * stand-in server, which stores the tokens and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        server = StandInServer.current();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void signInCredentialsLogInToTheServerAndStoreTheTokens() {
        ActivityController<LoginProxyActivity> controller =
                Robolectric.buildActivity(LoginProxyActivity.class).setup();
        LoginProxyActivity activity = controller.get();
        assertEquals(AuthUI.ACTION_SIGN_IN,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // What the sign-in screen hands back (DialogHelper.handleActivityResult).
        Bundle credentials = new Bundle();
        credentials.putString("provider_type", "google.com");
        credentials.putString("id", "uid-1");
        credentials.putString("name", "Tester");
        credentials.putString("token", "provider-token");
        activity.accept(credentials);
        controller.pause().resume();

        Context context = RuntimeEnvironment.getApplication();
        await(() -> context.getSharedPreferences(OAuthNetworking.PREFS_NAME, Context.MODE_PRIVATE)
                .contains(OAuthNetworking.KEY_ACCESS_TOKEN));
        String token = context.getSharedPreferences(OAuthNetworking.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(OAuthNetworking.KEY_ACCESS_TOKEN, null);
        assertNotNull(server.state.userOf(token));
        assertEquals("Tester", server.state.userOf(token).name);
        await(activity::isFinishing);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tag") == null);
    }
}
