/*
 * Click handler whose kind selects the action: kind 0 turns the emoji compat preference on, kind 1
 * turns it off, and any other kind opens settings and dismisses the dialog. The clicked button
 * index is ignored.
 */
package info.selvatia.android.inputmethod.japanese;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.preference.PreferenceManager;

import dialogs.DialogHelper;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  public final int kind;
  public final Activity activity;

  public DialogClickListener(Activity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    int kind = this.kind;
    Activity activity = this.activity;

    switch (kind) {
      case 0:
        // apply writes the preference in the background, so the call returns before the value
        // reaches disk.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putBoolean("pref_use_emoji_compat_key", true).apply();
        break;
      case 1:
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putBoolean("pref_use_emoji_compat_key", false).apply();
        break;
      default:
        DialogHelper.openSettings(activity);
        dialog.dismiss();
        break;
    }
  }
}
