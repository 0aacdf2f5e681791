/*
 * One dialog click listener class handles several settings-screen actions, picked by the action
 * code given at construction; the clicked button index is ignored. The codes cover a tap counter
 * that opens a developer-mode dialog, a full preferences reset, a notification permission request,
 * and turning developer mode on or off. The counter lives in the activity's state field, which
 * code 0, code 3 and the default branch all share.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import identity.UserIdentity;

import info.selvatia.android.inputmethod.japanese.R;

import java.io.File;

public final class DeveloperDialogClickListener implements DialogInterface.OnClickListener {
    public final MainSettingsActivity activity;
    public final int action;
    public DeveloperDialogClickListener(MainSettingsActivity activity, int i) {
        action = i;
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        final MainSettingsActivity activity = this.activity;
        switch (action) {
            // Each click raises activity.state, and once it reaches 5 (the fifth click from 0) a
            // yes/no dialog appears whose buttons reuse this class with codes 3 and 4. Only those
            // buttons clear the count, so further clicks before answering open more dialogs.
            case 0:
                ++activity.state;
                if (activity.state >= 5) {
                    AlertDialog.Builder dialog2 = new AlertDialog.Builder(activity)
                            .setTitle(R.string.dialog_development_mode);
                    dialog2.setPositiveButton(R.string.yes, new DeveloperDialogClickListener(activity, 3));
                    dialog2.setNegativeButton(R.string.no, new DeveloperDialogClickListener(activity, 4));
                    dialog2.create().show();
                }
                break;
            case 1:
                Context applicationContext = activity.getApplicationContext();
                // The custom font folder is emptied before it is removed, since File.delete does
                // not remove a directory that still has entries. listFiles returns null when the
                // folder is absent, which skips the loop.
                File customFontDir = new File(applicationContext.getFilesDir(), "fonts");
                File[] fontFiles = customFontDir.listFiles();
                if (fontFiles != null) {
                    for (File fontFile : fontFiles) fontFile.delete();
                }
                customFontDir.delete();
                ((SharedPreferences) activity.preferencesSupplier.get()).edit().clear().apply();
                // Both the main preferences and the internal_emoji_selection file are cleared with
                // apply(), which writes asynchronously, before the toast is shown.
                activity.getSharedPreferences("internal_emoji_selection", Context.MODE_PRIVATE).edit().clear().apply();
                Toast.makeText(activity.getApplicationContext(), R.string.dialog_reset_preferences_done, Toast.LENGTH_LONG).show();
                break;
            case 2:
                // The request runs only on Android 13 (TIRAMISU) and later, and only when
                // POST_NOTIFICATIONS is not yet granted. On older versions it is not a runtime
                // permission, so nothing happens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity, android.Manifest.permission.POST_NOTIFICATIONS) !=
                        PackageManager.PERMISSION_GRANTED) {
                    String[] permissions = {android.Manifest.permission.POST_NOTIFICATIONS};
                    int requestCode = 101;
                    activity.requestPermissionsWithRationale(permissions, requestCode);
                }
                break;
            case 3:
                // Yes to developer mode resets the counter and subscribes to the DEVELOPER
                // messaging topic. It also stores internal_is_dev = true and tags the analytics
                // user, under the app's user id, as developer.
                activity.state = 0;
                FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                messaging.subscribeToTopic("DEVELOPER");
                ((SharedPreferences) activity.preferencesSupplier.get()).edit().putBoolean("internal_is_dev", true).apply();
                Context applicationContext3 = activity.getApplicationContext();
                String firebaseInstanceId = UserIdentity.getUserId(applicationContext3);
                FirebaseAnalytics fa = FirebaseAnalytics.getInstance(applicationContext3);
                fa.setUserId(firebaseInstanceId);
                fa.setUserProperty("user_classification", "developer");
                break;
            default:
                // Any other code, including 4 from the No button, undoes code 3. Passing null as
                // the user property value removes user_classification from analytics.
                activity.state = 0;
                FirebaseMessaging messaging3 = FirebaseMessaging.getInstance();
                messaging3.unsubscribeFromTopic("DEVELOPER");
                ((SharedPreferences) activity.preferencesSupplier.get()).edit().putBoolean("internal_is_dev", false).apply();
                Context applicationContext4 = activity.getApplicationContext();
                String firebaseInstanceId2 = UserIdentity.getUserId(applicationContext4);
                FirebaseAnalytics fa2 = FirebaseAnalytics.getInstance(applicationContext4);
                fa2.setUserId(firebaseInstanceId2);
                fa2.setUserProperty("user_classification", null);
                break;
        }
    }
}
