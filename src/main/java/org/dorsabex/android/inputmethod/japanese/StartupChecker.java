/*
 * Runs first-launch and upgrade work for the input method. getFirstLaunchIntent starts background
 * work and decides whether the first-time launch screen must be shown. In a finally block it
 * always calls upgradePreferences, which may post an update notification and, on qualifying
 * upgrades, rewrites stored preferences. The two static helpers convert old layout and
 * keyboard-height preferences into newer keys and can be called on their own. State is kept in
 * three untyped fields that each method casts, so the instance must be built with the first
 * constructor.
 */
package org.dorsabex.android.inputmethod.japanese;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import ui.CandidateLayout;

import com.google.common.base.Optional;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.UpdateNotificationPrefs;

import app.settings.LayoutPrefs;
import app.dispatch.GenericRunnable;

import java.io.File;

/** Helper class to handle first launch. */
public final class StartupChecker {

    /**
     * Only context is checked for null here; the holder's own context and preferences are read
     * later by getFirstLaunchIntent and are not checked.
     */
    public StartupChecker(ContextPreferencesHolder holder, Context context, SharedPreferences preferences) {
        this.state = holder;
        this.context = checkNotNull(context);
        this.preferences = (SharedPreferences) preferences;
    }

    /**
     * Stores a view, a candidate layout and a rectangle in the same fields. getFirstLaunchIntent
     * and upgradePreferences cast these fields to ContextPreferencesHolder, Context and
     * SharedPreferences, so they need an instance built with the other constructor.
     */
    public StartupChecker(View view, CandidateLayout layout, RectF rect) {
        this.state = view;
        this.context = layout;
        this.preferences = rect;
    }

    /**
     * Typed as Object so either constructor can fill them; each use casts to the type it needs.
     */
    public final Object context;
    public final Object preferences;
    public final Object state;

    /**
     * Replaces a percentage ratio preference with an absolute height preference for one
     * orientation, chosen by whether the key name contains "landscape". For example, a frame
     * height of 400 and a stored portrait ratio of 90 give 0.9 × 400 = 360, saved under the
     * portrait height key while the ratio key is removed. With no stored ratio, the portrait
     * default of 95 gives 380 and the landscape default of 100 gives 400.
     */
    public static void migrateKeyboardHeight(
            SharedPreferences sharedPreferences, Resources resources, String heightRatioPrefKey) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int orientation;
        int defValue;
        String heightPrefKey;
        if (heightRatioPrefKey.contains("landscape")) {
            defValue = 100;
            heightPrefKey = "pref_landscape_layout_adjustment_height_key";
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            defValue = 95;
            heightPrefKey = "pref_portrait_layout_adjustment_height_key";
            orientation = Configuration.ORIENTATION_PORTRAIT;
        }

        // If the new preference is already set, skip migration.
        if (sharedPreferences.contains(heightPrefKey)) {
            // Nothing is written on this path, so the old ratio key stays in place.
            return;
        }

        float frameHeight = LayoutPrefs.getFrameHeight(
                sharedPreferences, resources, orientation, heightPrefKey);
        float savedRatio = sharedPreferences.getInt(heightRatioPrefKey, defValue) / 100.0f;
        // The cast truncates toward zero, so a product of 379.9 becomes 379.
        int newHeightValue = (int) (frameHeight * savedRatio);
        // The new value and the removal go into one editor and are applied together,
        // asynchronously.
        editor.putInt(heightPrefKey, newHeightValue)
                .remove(heightRatioPrefKey)
                .apply();
    }

    /** Converts an old LEFT/RIGHT layout preference into left/right margins and floating flag. */
    public static void migrateLayoutAdjustment(
            SharedPreferences sharedPreferences, Resources resources, String layoutPrefKey) {
        if (!sharedPreferences.contains(layoutPrefKey)) {
            // No migration necessary
            return;
        }
        // Migration when old preference still lives
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // These width and height values follow the current orientation, which is why the branches
        // below swap them to measure the wanted edge.
        int displayWidth = resources.getDisplayMetrics().widthPixels;
        int displayHeight = resources.getDisplayMetrics().heightPixels;
        int minNaturalDisplaySize = resources.getDimensionPixelSize(
                R.dimen.ime_window_region_inset_threshold);

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Chooses the old keyboard width in dp: 350 for a landscape key when the current screen
        // height exceeds 500 dp, otherwise 300. For example, at density 2 and a height of 1080
        // pixels, 500 × 2 = 1000 < 1080 gives 350 dp, so oldViewWidth is 700 pixels.
        float threshold =
                layoutPrefKey.contains("landscape")
                        && (int) (500.0f * displayMetrics.density)
                                < resources.getDisplayMetrics().heightPixels
                ? 350.0f : 300.0f;
        int oldViewWidth = (int) (displayMetrics.density * threshold);

        boolean isLandscape = layoutPrefKey.contains("landscape");
        int displaySize;
        boolean isNewViewWidthFeasible;
        int leftRightSum;
        String leftPrefKey;
        String rightPrefKey;
        String floatingPrefKey;
        if (isLandscape) {
            // Uses the screen width while the device is in landscape and the height otherwise, so
            // the same screen edge is measured whichever orientation is active.
            displaySize = resources.getConfiguration().orientation
                          == Configuration.ORIENTATION_LANDSCAPE
                          ? displayWidth : displayHeight;
            // Add the navigation bar height, if the system defines one.
            int navigationBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            // A missing resource gives identifier 0, in which case nothing is added.
            displaySize += navigationBarId > 0 ? resources.getDimensionPixelSize(navigationBarId) : 0;
            // Floating is enabled later only when this size exceeds the inset threshold dimension.
            isNewViewWidthFeasible = displaySize > minNaturalDisplaySize;
            // The sum is not clamped, so a display smaller than oldViewWidth gives a negative
            // value; for example, 1080 − 700 = 380.
            leftRightSum = displaySize - oldViewWidth;
            leftPrefKey = "pref_landscape_layout_adjustment_left_key";
            rightPrefKey = "pref_landscape_layout_adjustment_right_key";
            floatingPrefKey = "pref_landscape_layout_adjustment_floating_key";
        } else {
            displaySize = resources.getConfiguration().orientation
                          == Configuration.ORIENTATION_LANDSCAPE
                          ? displayHeight : displayWidth;
            isNewViewWidthFeasible = displaySize > minNaturalDisplaySize;
            leftRightSum = displaySize - oldViewWidth;
            leftPrefKey = "pref_portrait_layout_adjustment_left_key";
            rightPrefKey = "pref_portrait_layout_adjustment_right_key";
            floatingPrefKey = "pref_portrait_layout_adjustment_floating_key";
        }

        // The stored side keeps the old width by putting all free space on the other margin, so
        // LEFT gives a left margin of 0 and a right margin of leftRightSum. Any other value,
        // including the empty default, resets both margins to 0 and turns floating off.
        String layoutPref = sharedPreferences.getString(layoutPrefKey, "");
        if (TextUtils.equals(layoutPref, "LEFT")) {
            editor.putInt(leftPrefKey, 0)
                    .putInt(rightPrefKey, leftRightSum)
                    .putBoolean(floatingPrefKey, isNewViewWidthFeasible);
        } else if (TextUtils.equals(layoutPref, "RIGHT")) {
            editor.putInt(leftPrefKey, leftRightSum)
                    .putInt(rightPrefKey, 0)
                    .putBoolean(floatingPrefKey, isNewViewWidthFeasible);
        } else {
            editor.putInt(leftPrefKey, 0)
                    .putInt(rightPrefKey, 0)
                    .putBoolean(floatingPrefKey, false);
        }
        // The old key is removed in the same editor, so a second call finds nothing to migrate and
        // returns early.
        editor.remove(layoutPrefKey);
        editor.apply();

    }

    /** Checks the notification and updates the preferences. */
    public final void upgradePreferences(int currentVersionCode) {
        // Notification bookkeeping uses the context's default shared preferences, while the
        // migrations below use this.preferences as passed to the constructor.
        Context context = (Context) this.context;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        int versionCodeOfLastUpdateNotification =
                sharedPreferences.getInt("internal_shown_update_notification", 0);

        // A stored value of 0 is treated as a new installation. A notice is due only for a nonzero
        // value below 1020.
        boolean isNewInstallation = versionCodeOfLastUpdateNotification == 0;
        boolean showUpdateNotice =
                (!isNewInstallation) && (versionCodeOfLastUpdateNotification < 1020);

        // Both new installations and due notices call markUpdateNotificationShown; for any other
        // stored value, nothing is marked.
        if (isNewInstallation) {
            UpdateNotificationPrefs.markUpdateNotificationShown(sharedPreferences);
        } else if (showUpdateNotice) {
            UpdateNotificationPrefs.markUpdateNotificationShown(sharedPreferences);
        }

        if (showUpdateNotice) {
            int sdk = Build.VERSION.SDK_INT;
            // Notification channels exist from Android O on. The channel is created only when
            // getNotificationChannel does not already find it.
            if (sdk >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager =
                        context.getSystemService(NotificationManager.class);
                NotificationChannel notificationChannel =
                        notificationManager.getNotificationChannel("update_info");
                if (notificationChannel == null) {
                    String channelName =
                            context.getString(info.selvatia.android.inputmethod.japanese.R.string.dialog_update_title);
                    notificationChannel =
                            new NotificationChannel("update_info", channelName, NotificationManager.IMPORTANCE_DEFAULT);
                    String description =
                            context.getString(info.selvatia.android.inputmethod.japanese.R.string.notification_update_channel_description);
                    notificationChannel.setDescription(description);
                    notificationChannel.setShowBadge(true);
                    notificationChannel.enableLights(true);
                    notificationChannel.enableVibration(true);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

            // The user setting defaults to true, so the notice is posted unless it has been turned
            // off. From TIRAMISU on, posting also requires the POST_NOTIFICATIONS permission to be
            // granted.
            if (sharedPreferences.getBoolean("pref_others_update_notification_key", true)) {
                boolean shouldNotify = true;
                if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                    int permission = ContextCompat.checkSelfPermission(context,
                                                                       "android.permission.POST_NOTIFICATIONS");
                    shouldNotify = (permission == PackageManager.PERMISSION_GRANTED);
                }

                if (shouldNotify) {
                    Intent intent = new Intent();
                    intent.setClassName("info.selvatia.android.inputmethod.japanese", "info.selvatia.android.inputmethod.japanese.MozcProxyPreferenceActivity");
                    // FLAG_ONE_SHOT lets the pending intent fire once; FLAG_IMMUTABLE is added
                    // from API level M on.
                    int flag = PendingIntent.FLAG_ONE_SHOT;
                    if (sdk >= Build.VERSION_CODES.M) {
                        flag |= PendingIntent.FLAG_IMMUTABLE;
                    }
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flag);
                    Context applicationContext = context.getApplicationContext();
                    String updateNotificationChannelId = "update_info";
                    String title = context.getString(info.selvatia.android.inputmethod.japanese.R.string.dialog_update_title);
                    String text = context.getString(info.selvatia.android.inputmethod.japanese.R.string.dialog_update_message);
                    int notificationId = 1;
                    Notification notification = new androidx.core.app.NotificationCompat.Builder(applicationContext, updateNotificationChannelId)
                            .setSmallIcon(info.selvatia.android.inputmethod.japanese.R.drawable.ic_stat_mozc_icon_32)
                            .setContentTitle(title)
                            .setContentText(text)
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)
                            .build();
                    NotificationManagerCompat.from(context.getApplicationContext()).notify(notificationId, notification);
                }
            }
        }

        // Migration runs only when a notice was due, so new installations and stored values at or
        // above 1020 skip it.
        if (!showUpdateNotice) {
            return;
        }

        // Update preferences.
        SharedPreferences preferences = (SharedPreferences) this.preferences;
        SharedPreferences.Editor editor = preferences.edit();

        String key = "pref_composing_text_color";
        if (preferences.contains(key)) {
            // The old value is lowercased, so "F8B8F8" and "f8b8f8" both match. Unrecognised
            // colours fall back to the default composing colour but are still written under the
            // new key.
            String oldValue = preferences.getString(key, "F8B8F8").toLowerCase();
            String newValue = LayoutPrefs.defaultComposingColor.toString();
            if (TextUtils.equals(oldValue, "f8b8f8")) {
                newValue = "PINK";
            } else if (TextUtils.equals(oldValue, "a5dfa5")) {
                newValue = "GREEN";
            } else if (TextUtils.equals(oldValue, "afd4ef")) {
                newValue = "BLUE";
            }
            editor.putString("pref_composing_color", newValue);
            editor.remove(key);
        }

        Resources resources = context.getResources();
        // Each helper opens and applies its own editor, so its changes are applied before the
        // removals and the version code collected in this editor.
        migrateLayoutAdjustment(preferences, resources, "pref_portrait_layout_adjustment_key");
        migrateLayoutAdjustment(preferences, resources, "pref_landscape_layout_adjustment_key");
        migrateKeyboardHeight(preferences, resources, "pref_portrait_keyboard_height_ratio_key");
        migrateKeyboardHeight(preferences, resources, "pref_landscape_keyboard_height_ratio_key");

        // Remove deprecated pref_keys.
        editor.remove("pref_enable_fixed_candidate_height")
                .remove("pref_welcome_activity_shown")
                .remove("setting_is_listed_up_favorite")
                .remove("internal_invite_code")
                .remove("internal_invite_count")
                .remove("internal_invitee_code")
                .remove("internal_invitee_count")
                .remove("pref_is_used_cloud_conversion")
                .remove("pref_enable_https")
                .remove("pref_dictionary_learning_unknown_key")
                .remove("pref_launched_at_least_once")
                .remove("last_action")
                .putInt(
                        "pref_last_launch_abi_independent_version_code",
                        currentVersionCode)
                .remove("internal_subscribed_network_operator");
        // A single apply writes the colour migration, the removals and the current version code
        // together.
        editor.apply();
    }

    /** Returns the intent for the first launch activity if it has not been shown yet. */
    public final Optional<Intent> getFirstLaunchIntent(
            int currentVersionCode) {
        // The try/finally makes upgradePreferences run on every exit, after the reads below. This
        // order matters because upgradePreferences may remove pref_launched_at_least_once, which
        // is read here first.
        try {
            File dir = InputMethodUtil.getDataDirectory(
                    (Context) this.context);
            // Background work on the data directory starts only if that path exists as a
            // directory.
            if (dir.isDirectory()) {
                new Thread(new GenericRunnable(dir, 29)).start();
            }

            Optional<Integer> lastVersionCode;
            SharedPreferences preferences =
                    ((ContextPreferencesHolder) this.state).preferences;
            // When the old launched flag is set, a fixed code is used. Otherwise the stored
            // last-launch version code is read, and a missing key yields absent. Only presence is
            // checked below.
            if (preferences.getBoolean(
                    "pref_launched_at_least_once", false)) {
                lastVersionCode = Optional.of(1429);
            } else {
                preferences =
                        ((ContextPreferencesHolder) this.state).preferences;
                if (!preferences.contains(
                        "pref_last_launch_abi_independent_version_code")) {
                    lastVersionCode = Optional.absent();
                } else {
                    lastVersionCode = Optional.of(
                            preferences.getInt(
                            "pref_last_launch_abi_independent_version_code",
                            0));
                }
            }
                    // Launch FirstTimeLaunchActivity only if it has not been shown yet.
            boolean firstTimeLaunchingActivityShown = InputMethodUtil.isFirstTimeLaunchActivityShown(
                        ((ContextPreferencesHolder) this.state).context);

                    // Without a recorded last version, detect the emoji provider in the background.
            if (!lastVersionCode.isPresent()) {
                // Task 0 runs on a new thread and reads this checker's context and preferences
                // fields.
                new Thread(new TaskRunnable(this, 0)).start();
            }

            // The intent names the activity by class and uses SINGLE_TOP, so an instance already
            // on top is reused instead of being stacked.
            if (!firstTimeLaunchingActivityShown) {
                Intent intent = new Intent();
                intent.setClassName(
                "info.selvatia.android.inputmethod.japanese",
                "info.selvatia.android.inputmethod.japanese.FirstTimeLaunchActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return Optional.of(intent);
            }

            return Optional.absent();
        } finally {
            this.upgradePreferences(currentVersionCode);
        }
    }
}
