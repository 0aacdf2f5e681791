package dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ActivityNotFoundException;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import info.selvatia.android.inputmethod.japanese.login.BundleCallback;
import info.selvatia.android.inputmethod.japanese.login.FollowConfirmDialogFragment;
import info.selvatia.android.inputmethod.japanese.preference.MozcFragmentPreferenceActivity;
import info.selvatia.android.net.OAuthNetworking;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import info.selvatia.android.inputmethod.japanese.login.ConnectCompleteListener;

/**
 * Static login and logout helper of the settings screens (sign-in UI and its result handling).
 * Written minimal for the main settings menu; the login area extends it.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** Opens the login screen. */
    public static void login(Activity activity) {
        Intent intent = new Intent();
        intent.setClassName(
                "info.selvatia.android.inputmethod.japanese",
                "info.selvatia.android.inputmethod.japanese.login.LoginProxyActivity");
        activity.startActivity(intent);
    }

    /**
     * Signs out: the sign-in account is signed out, the stored OAuth tokens are cleared, then the
     * listener hears of the completed sign-out. Signing out of the account completes at once.
     */
    public static void logout(Context context, OnCompleteListener listener) {
        FirebaseAuth.getInstance().signOut();
        Task<Void> signOut = Tasks.forResult(null);
        signOut.addOnCompleteListener(new ConnectCompleteListener(context, 0))
                .addOnCompleteListener(listener);
    }

    /** Opens the keyboard settings screen. */
    public static void openSettings(Activity activity) {
        activity.startActivity(new Intent(activity, MozcFragmentPreferenceActivity.class));
    }

    /** Request code of the sign-in screen's result. */
    public static final int REQUEST_SIGN_IN = 0x5349;

    /** Whether a sign-in screen is open, so that a restarted screen does not open a second one. */
    static boolean signInPending;

    /**
     * Opens the sign-in screen for a result (handled by handleActivityResult); here the stand-in
     * com.firebase.ui.auth.StandInSignInActivity answers. Without a sign-in screen on the device
     * the calling screen closes.
     */
    public static void showLoginDialog(Activity activity) {
        if (signInPending) {
            return;
        }
        Intent intent = AuthUI.getInstance().createSignInIntentBuilder().build();
        try {
            activity.startActivityForResult(intent, REQUEST_SIGN_IN);
            signInPending = true;
        } catch (ActivityNotFoundException e) {
            activity.finish();
        }
    }

    /**
     * Handles the sign-in screen's result: on success the provider's credentials go to the
     * callback as a Bundle (provider_type, id, name, token, secret), which starts the app-server
     * login. A cancelled sign-in closes the calling screen when it is an activity. Returns false
     * for other request codes.
     */
    public static boolean handleActivityResult(Context context, int requestCode, int resultCode,
                                               Intent data, BundleCallback callback) {
        if (requestCode != REQUEST_SIGN_IN) {
            return false;
        }
        signInPending = false;
        IdpResponse response = IdpResponse.fromResultIntent(data);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (resultCode != Activity.RESULT_OK || response == null || user == null) {
            if (callback instanceof Activity) {
                ((Activity) callback).finish();
            }
            return true;
        }
        Bundle bundle = new Bundle();
        bundle.putString("provider_type", response.getProviderType());
        bundle.putString("id", user.getUid());
        bundle.putString("name", user.getDisplayName());
        bundle.putString("token", response.getIdpToken());
        bundle.putString("secret", response.getIdpSecret());
        callback.accept(bundle);
        return true;
    }

    /**
     * The server refused the stored token (HTTP 401): the tokens are dropped and the prompt runs
     * (it offers to log in again).
     */
    public static void handleUnauthorized(Context context, Runnable prompt) {
        OAuthNetworking.clearTokens(context);
        prompt.run();
    }

    /**
     * Runs when the login progress dialog is gone. Once logged in, the follow question is asked a
     * single time.
     */
    public static void onFragmentClosed(Context context, FragmentManager manager) {
        if (context == null || manager == null || manager.isStateSaved() || manager.isDestroyed()) {
            return;
        }
        // A screen that closes with the login asks nothing (the login proxy stays open while the
        // question is due).
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (asksToFollow(context)) {
            new FollowConfirmDialogFragment().show(manager, "follow");
        }
    }

    /** Whether the follow question is due: logged in to the server, and not answered before. */
    public static boolean asksToFollow(Context context) {
        SharedPreferences oauth =
                context.getSharedPreferences(OAuthNetworking.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return !TextUtils.isEmpty(oauth.getString(OAuthNetworking.KEY_ACCESS_TOKEN, null))
                && !preferences.getBoolean("internal_shown_follow_dialog", false);
    }

    public static void onChildFragmentDestroyed(Context context, FragmentManager manager) {
        onFragmentClosed(context, manager);
    }
}
