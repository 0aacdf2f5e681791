/*
 * Handles the survey dialog's two buttons; which one it serves is fixed at construction. The OK
 * listener logs SURVEY_POSITIVE, stores a send-mail time and opens InquiryActivity, while the
 * close listener logs SURVEY_NEGATIVE and stores a cancel-mail time. Both dismiss
 * SurveyDialogFragment, and startActivitySafely writes a trace line before starting the intent
 * through the fragment.
 */
package app.rating;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.safedk.android.utils.Logger;

public final class SurveyButtonClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final SurveyDialogFragment dialog;
    public final SharedPreferences preferences;

    public SurveyButtonClickListener(SurveyDialogFragment dialog, SharedPreferences preferences, int which) {
        this.which = which;
        this.dialog = dialog;
        this.preferences = preferences;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Uses the stored which: 0 is the OK button and any other value is the close button.
        switch (this.which){
            case 0:
                SurveyDialogFragment surveyDialogFragment = this.dialog;
                int i = SurveyDialogFragment.NO_ACTION;
                surveyDialogFragment.logButtonEvent("SURVEY_POSITIVE");
                preferences.edit().putLong("internal_rating_send_mail_date", System.currentTimeMillis()).apply();
                Intent intent = new Intent();
                // An explicit component given by package and class name, so the intent goes to
                // that one activity.
                intent.setClassName("info.selvatia.android.inputmethod.japanese", "info.selvatia.android.inputmethod.japanese.InquiryActivity");
                // Started before dismiss, while the fragment is still attached, because
                // Fragment.startActivity needs a host.
                startActivitySafely(this.dialog, intent);
                this.dialog.dismiss();
                break;
            default:
                SurveyDialogFragment surveyDialogFragment2 = this.dialog;
                int i2 = SurveyDialogFragment.NO_ACTION;
                surveyDialogFragment2.logButtonEvent("SURVEY_NEGATIVE");
                preferences.edit().putLong("internal_rating_cancel_mail_date", System.currentTimeMillis()).apply();
                surveyDialogFragment2.dismiss();
        }
    }

    // Logs the call and skips a null intent before starting the activity
    public static void startActivitySafely(Fragment fragment, Intent intent) {
        // Logged before the null check, so the trace line is written even when nothing is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
