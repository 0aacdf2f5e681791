package org.dorsabex.android.inputmethod.japanese;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import info.selvatia.android.util.SelvaTiaUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Short-named static helpers used by the settings screens, the theme download code and the
 * background tasks. Where InputMethodUtil already does the work, the call goes there.
 */
public final class w0_2 {
    private w0_2() {
    }

    /** Waits for the user to enable the input method, then brings the activity back. */
    public static void r(Activity activity, Handler handler) {
        InputMethodUtil.requestEnable(activity, handler);
    }

    /** Whether this package's input method is enabled. */
    public static boolean p(Context context) {
        return InputMethodUtil.isImeEnabled(context);
    }

    /** Attaches the dialog to the window of the token. */
    public static void w(IBinder token, Dialog dialog) {
        InputMethodUtil.setWindowToken(token, dialog);
    }

    /**
     * Sets the analytics user classification from the preferences: "developer" in developer
     * mode, none otherwise.
     */
    public static void v(SharedPreferences preferences, FirebaseAnalytics analytics) {
        boolean developer = preferences.getBoolean("internal_is_dev", false);
        analytics.setUserProperty("user_classification", developer ? "developer" : null);
    }

    /**
     * Cleans a data directory: files older than seven days are deleted, in subdirectories too;
     * names starting with "." are kept.
     */
    public static void d(File file) {
        SelvaTiaUtils.deleteOldFiles(file);
    }

    /** A stable file name for a string (a URL or a path): the hex MD5 of its UTF-8 bytes. */
    public static String s(String value) {
        try {
            return SelvaTiaUtils.toHex(
                    MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
