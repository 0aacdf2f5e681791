package org.dorsabex.android.inputmethod.japanese;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.preference.PreferenceManager;

import com.google.common.base.Optional;

import java.io.File;
import java.util.List;

/**
 * Static helpers shared by the input method, its views and the settings screens: clamping, clock,
 * version code, the input method's enabled/selected state, and attaching dialogs to the input
 * view's window.
 */
public final class InputMethodUtil {

    /** Preference set by the setup wizard once it has been shown. */
    public static final String PREF_FIRST_TIME_LAUNCH_ACTIVITY_SHOWN =
            "internal_first_time_launch_activity_shown";

    /** Milliseconds between two checks while waiting for the user to enable the input method. */
    public static final long ENABLE_CHECK_INTERVAL_MILLIS = 1000;

    /**
     * Callers read this for no value of their own; it is always absent. optionalValue is the
     * same.
     */
    public static final Optional<Object> cachedOptional = Optional.absent();
    public static final Optional<Object> optionalValue = cachedOptional;

    /** Version code cached by initialize; 0 until then. */
    private static volatile int cachedVersionCode = 0;

    private InputMethodUtil() {
    }

    /** Caches the package's version code, so later getVersionCode calls skip the package manager. */
    public static void initialize(Context context) {
        if (cachedVersionCode == 0) {
            cachedVersionCode = readVersionCode(context);
        }
    }

    public static int getVersionCode(Context context) {
        int versionCode = cachedVersionCode;
        return versionCode != 0 ? versionCode : readVersionCode(context);
    }

    @SuppressWarnings("deprecation")
    private static int readVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static long getUptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    /**
     * The directory an older version kept downloaded data in. StartupChecker cleans its old files
     * in the background when it still exists.
     */
    public static File getDataDirectory(Context context) {
        return new File(context.getApplicationInfo().dataDir, "app_data");
    }

    public static boolean isFirstTimeLaunchActivityShown(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(PREF_FIRST_TIME_LAUNCH_ACTIVITY_SHOWN, false);
    }

    /** Whether this package's input method is enabled in the system settings. */
    public static boolean isImeEnabled(Context context) {
        InputMethodManager manager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return false;
        }
        List<InputMethodInfo> enabled = manager.getEnabledInputMethodList();
        if (enabled == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (InputMethodInfo info : enabled) {
            if (packageName.equals(info.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** Whether this package's input method is the current default input method. */
    public static boolean isImeSelected(Context context) {
        String current = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return current != null && current.startsWith(context.getPackageName() + "/");
    }

    /**
     * Waits for the user to enable the input method: after a short delay, the check runs on the
     * handler; once enabled the activity is brought back, otherwise the wait starts again.
     */
    public static void requestEnable(Activity activity, Handler handler) {
        handler.postDelayed(
                new com.smaato.sdk.core.mvvm.repository.d_2(27, activity, handler),
                ENABLE_CHECK_INTERVAL_MILLIS);
    }

    /** Shows the system input method picker. Returns false when there is no input method manager. */
    public static boolean showInputMethodPicker(Context context) {
        InputMethodManager manager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return false;
        }
        manager.showInputMethodPicker();
        return true;
    }

    /**
     * Attaches a dialog to the window of the given token, so a dialog can be shown from the input
     * view, which has no activity.
     */
    public static void setWindowToken(IBinder token, Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.token = token;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }
}
