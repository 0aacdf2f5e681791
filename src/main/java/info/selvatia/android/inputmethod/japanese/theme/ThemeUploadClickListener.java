/*
 * Dialog button handler for the theme activity. Mode 0 starts the upload screen by explicit class
 * name with request code 4, so its result comes back to the activity's onActivityResult; any other
 * mode shows the activity's alert dialog.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.safedk.android.utils.Logger;

public final class ThemeUploadClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ThemeActivity activity;

    public ThemeUploadClickListener(ThemeActivity owner, int ordinal) {
        this.mode = ordinal;
        this.activity = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int offset) {
        switch (this.mode) {
        case 0: {
            Intent intent = new Intent();
            // Naming both the package and the class targets that one activity directly, without
            // intent resolution.
            intent.setClassName("info.selvatia.android.inputmethod.japanese",
                    "info.selvatia.android.inputmethod.japanese.theme.ThemeUploadActivity");
            startActivityForResultChecked(this.activity, intent, 4);
            break;
        }
        default: {
            this.activity.alertDialog.show();
        }
        }
    }

    // Logs the call and skips it when there is no intent
    public static void startActivityForResultChecked(ComponentActivity activity, Intent intent, int requestCode) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
