package info.selvatia.android.inputmethod.japanese.login;

import static info.selvatia.android.net.StandInServerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.StandInSignInActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.squareup.picasso.PicassoProvider;

import info.selvatia.android.inputmethod.japanese.MozcProxyPreferenceActivity;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.net.OAuthNetworking;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import server.ServerState;
import server.StandInServer;

/**
 * Signing in from the launcher's drawer: the login screen opens the sign-in screen (the stand-in
 * answering FirebaseUI's action), whose account logs in to the stand-in server; the first sign-in
 * asks whether to follow.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Started anew in setUp. Its state records the users, logins and follows that the assertions
     * read.
     */
    private StandInServer server;
    private MozcProxyPreferenceActivity launcher;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        server = StandInServer.current();
        Robolectric.setupContentProvider(PicassoProvider.class,
                "info.selvatia.android.inputmethod.japanese.com.squareup.picasso");
        launcher = Robolectric.buildActivity(MozcProxyPreferenceActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // FirebaseAuth.getInstance() is shared by every test in the process, so signing out keeps
        // one test's user from leaking into the next.
        FirebaseAuth.getInstance().signOut();
        StandInServer.stop();
    }

    private void drawer(int itemId) {
        NavigationView navigation = launcher.findViewById(R.id.navigation);
        // Runs the item's action as a tap would, then idles the main looper so any started
        // activity or shown dialog is in place for the caller.
        navigation.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ログイン from the drawer, then the sign-in screen: the account (provider, name) is signed in,
     * or with a null name the screen is cancelled. Returns the login screen once it is done.
     */
    private LoginProxyActivity signIn(String provider, String name) {
        // Cleared so the next started activity read below is the one the login item starts, not
        // one left from an earlier step.
        shadowOf(launcher).clearNextStartedActivities();
        drawer(R.id.menu_login);
        ActivityController<LoginProxyActivity> proxy = Robolectric.buildActivity(
                LoginProxyActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        Intent request;
        // The login screen may start other activities for a result first. Those are skipped until
        // the FirebaseUI sign-in action comes up.
        do {
            request = shadowOf(proxy.get()).getNextStartedActivityForResult().intent;
        } while (!AuthUI.ACTION_SIGN_IN.equals(request.getAction()));
        assertEquals(StandInSignInActivity.class.getName(), launcher.getPackageManager()
                .resolveActivity(request, 0).activityInfo.name);

        StandInSignInActivity screen =
                Robolectric.buildActivity(StandInSignInActivity.class, new Intent(request)).setup().get();
        // Pausing and stopping the login screen mirrors it going to the background while the
        // sign-in screen is on top.
        proxy.pause().stop();
        if (name == null) {
            screen.cancelButton.performClick();
        } else {
            // Checks only the radio button whose label equals the provider and clears the others.
            for (int i = 0; i < screen.providerGroup.getChildCount(); i++) {
                RadioButton button = (RadioButton) screen.providerGroup.getChildAt(i);
                button.setChecked(provider.equals(button.getText().toString()));
            }
            screen.nameEdit.setText(name);
            screen.signInButton.performClick();
        }
        assertTrue(screen.isFinishing());
        ShadowActivity answered = shadowOf(screen);
        // Restart, then result, then resume: the result is delivered before the screen resumes, as
        // when Android returns to an activity.
        proxy.restart();
        shadowOf(proxy.get()).receiveResult(request, answered.getResultCode(), answered.getResultIntent());
        proxy.resume();
        LoginProxyActivity activity = proxy.get();
        // Logging in to the server completes asynchronously, so this polls until the screen has
        // finished or shown the follow question.
        await(() -> activity.isFinishing() || followQuestion(activity) != null);
        return activity;
    }

    private static AlertDialog followQuestion(LoginProxyActivity activity) {
        FollowConfirmDialogFragment fragment = (FollowConfirmDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("follow");
        // Null when no fragment tagged "follow" is added, which is how a screen that asked nothing
        // is told apart.
        return fragment == null ? null : (AlertDialog) fragment.getDialog();
    }

    private String accessToken() {
        return launcher.getSharedPreferences(OAuthNetworking.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(OAuthNetworking.KEY_ACCESS_TOKEN, null);
    }

    private AccountInfoDialogFragment accountInfo() {
        drawer(R.id.menu_account_info);
        AccountInfoDialogFragment info = (AccountInfoDialogFragment)
                launcher.getSupportFragmentManager().findFragmentByTag("b");
        assertNotNull(info);
        // Dismissed right after the lookup. The returned fragment's text views still hold what it
        // displayed.
        info.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return info;
    }

    @Test
    public void signInFromTheDrawerReachesTheServerAndAccountInfoShowsIt() {
        signIn("twitter.com", "Tester");

        ServerState.User user = server.state.userOf(accessToken());
        assertNotNull(user);
        assertEquals("Tester", user.name);
        assertEquals("twitter.com", user.providerType);
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), user.providerId);
        AccountInfoDialogFragment info = accountInfo();
        assertEquals("twitter.com", info.providerText.getText().toString());
        assertEquals("Tester", info.nameText.getText().toString());

        // Logging out must clear both the Firebase user and the stored access token, after which
        // account info shows the not-logged-in text.
        drawer(R.id.menu_logout);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(accessToken());
        assertEquals(launcher.getString(R.string.not_logged_in),
                accountInfo().providerText.getText().toString());
    }

    @Test
    public void onlyTheFirstSignInAsksToFollowAndTheAnswerClosesTheScreen() {
        LoginProxyActivity first = signIn("google.com", "Follower");
        AlertDialog question = followQuestion(first);
        assertNotNull(question);
        assertFalse(first.isFinishing());
        // Answering yes closes the login screen. The server records the follow asynchronously,
        // hence the await.
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());
        long userId = server.state.userOf(accessToken()).id;
        await(() -> server.state.follows(userId));

        drawer(R.id.menu_logout);
        // The same provider and name sign in to the same server user, so no question is asked and
        // the screen closes at once.
        LoginProxyActivity second = signIn("google.com", "Follower");
        assertTrue(second.isFinishing());
        assertNull(followQuestion(second));
        assertEquals(userId, server.state.userOf(accessToken()).id);
    }

    @Test
    public void cancellingTheSignInScreenSignsNobodyIn() {
        // With a null name the cancel button is pressed, so the null provider is never read.
        LoginProxyActivity activity = signIn(null, null);

        assertTrue(activity.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(accessToken());
        assertEquals(0, server.state.loginCount());
    }
}
