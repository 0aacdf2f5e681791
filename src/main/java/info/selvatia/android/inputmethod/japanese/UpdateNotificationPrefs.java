/*
 * Records that the update notification was shown by storing a fixed marker number and the current
 * time in milliseconds, written asynchronously.
 */
package info.selvatia.android.inputmethod.japanese;

import android.content.SharedPreferences;

public abstract class UpdateNotificationPrefs {

  public static void markUpdateNotificationShown(SharedPreferences preferences) {
    preferences.edit()
        .putInt("internal_shown_update_notification", 1020)
        .putLong("internal_updated_timestamp",
            System.currentTimeMillis())
        .apply();
  }
}
