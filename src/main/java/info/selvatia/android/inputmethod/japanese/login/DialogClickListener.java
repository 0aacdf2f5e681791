/*
 * Click listener shared by several dialogs, where the mode given at construction selects the
 * action. Depending on the mode it writes preference flags, opens screens of this package by
 * explicit class name, or shows toasts. Mode 3 also uses which to tell list items apart.
 * Activities are started through safeStartActivity, which skips a null intent.
 */
package info.selvatia.android.inputmethod.japanese.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.google.firebase.auth.FirebaseAuth;
import com.safedk.android.utils.Logger;

import info.selvatia.android.inputmethod.japanese.R;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick, and any value outside 0 to 6 falls to the default branch.
     */
    public final int mode;
    /**
     * Starting an activity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK,
     * which the intents of modes 1, 3 and 6 add.
     */
    public final Context context;


    public DialogClickListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int mode = this.mode;
        Context params = this.context;

        switch(mode) {
            case 0:
                // Mode 0 is the negative button of FollowConfirmDialogFragment, and it records in
                // internal_shown_follow_dialog that the follow question has been shown.
                int followDialogType = FollowConfirmDialogFragment.DEFAULT_TYPE;
                SharedPreferences preferences =
                        PreferenceManager.getDefaultSharedPreferences(params);
                preferences.edit()
                        .putBoolean("internal_shown_follow_dialog", true)
                        .apply();
                return;

                case 1:
                    // Opens the help screen, with the page to display passed as the intent data.
                    Intent intent = new Intent();
                    intent.setClassName(
                            "info.selvatia.android.inputmethod.japanese",
                            "info.selvatia.android.inputmethod.japanese.HelpActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(
                            "https://britenix.selvatia.info/helps_keyboards/about_connect_exception"));
                    safeStartActivity(context, intent);
                    return;

                case 2:
                    FirebaseAuth auth = FirebaseAuth.getInstance();
                    // When a user is signed in, a toast asks the user to log out instead of opening
                    // the login screen. The dialog is dismissed in either case.
                    if(auth.getCurrentUser() != null) {
                        Toast.makeText(context, R.string.logout_to_switch, Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    } else {
                        Intent intent2 = new Intent();
                        intent2.setClassName(
                                "info.selvatia.android.inputmethod.japanese",
                                "info.selvatia.android.inputmethod.japanese.login.LoginProxyActivity");
                        safeStartActivity(context, intent2);
                        dialog.dismiss();
                    }
                    return;
                case 3:
                    // In mode 3, which is the index of the tapped list item. Index 0 opens the
                    // user dictionary tool with extra_dialog_type 6, index 1 shows a guide toast,
                    // and any other index does nothing.
                    if (which == 0) {
                        Intent intent3 = new Intent();
                        intent3.setClassName(
                                "info.selvatia.android.inputmethod.japanese",
                                "info.selvatia.android.inputmethod.japanese.userdictionary.UserDictionaryToolActivity");
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.putExtra("extra_dialog_type", 6);
                        safeStartActivity(context, intent3);
                        return;
                    }
                    if (which == 1) {
                        Toast.makeText(context,
                                R.string.delete_conversion_candidate_guide,
                                Toast.LENGTH_LONG).show();
                        return;
                    }
                    return;
                case 4:
                    // Modes 4 and 5 turn AI prediction on and off. apply writes to disk in the
                    // background, so the click does not block the UI thread.
                    SharedPreferences defaultPreferences =
                            PreferenceManager.getDefaultSharedPreferences(params);
                    defaultPreferences.edit()
                            .putBoolean("pref_ai_prediction", true).apply();
                    return;
                case 5:
                    Context prefParams = this.context;
                    SharedPreferences defaultPreferences2 =
                            PreferenceManager.getDefaultSharedPreferences(prefParams);
                    defaultPreferences2.edit()
                            .putBoolean("pref_ai_prediction", false)
                            .apply();
                    return;
                case 6:
                    Context upgradeParams = this.context;
                    // Opens the upgrade screen. setFlags replaces the intent's flags instead of
                    // adding to them, which comes to the same thing on a fresh intent.
                    Intent upgradeIntent = new Intent()
                            .setClassName(
                                    "info.selvatia.android.inputmethod.japanese",
                                    "info.selvatia.android.inputmethod.japanese.UpgradeActivity")
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    safeStartActivity(upgradeParams, upgradeIntent);
                    return;

                default:
                    // Any unknown mode, such as 7, acts like mode 5 and turns AI prediction off.
                    Context prefParams2 = this.context;
                    SharedPreferences defaultPreferences3 =
                            PreferenceManager.getDefaultSharedPreferences(prefParams2);
                    defaultPreferences3.edit()
                            .putBoolean("pref_ai_prediction", false)
                            .apply();
                    return;
        }

    }

    /**
     * Starts the intent from the given context and returns at once for a null intent. A target
     * that cannot be resolved still makes startActivity throw ActivityNotFoundException.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
