/*
 * Handles the rating dialog's OK button. It stores a fixed evaluated_version value, then compares
 * the RatingBar value with the threshold. A high rating shows a toast, records the time and asks
 * the Play In-App Review API for a review flow; a low one logs the result and opens
 * SurveyDialogFragment. In both cases the rating dialog is dismissed after the next step has been
 * started.
 */
package app.rating;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import info.selvatia.android.inputmethod.japanese.R;


public final class RatingOkClickListener implements DialogInterface.OnClickListener {
    public final FragmentActivity activity;
    public final RatingBar ratingBar;
    public final RatingDialogFragment dialog;
    public final SharedPreferences preferences;
    /**
     * Minimum rating, taken from the fragment arguments, that leads to the review request instead
     * of the survey.
     */
    public final long threshold;

    public RatingOkClickListener(RatingDialogFragment dialog, RatingBar ratingBar, SharedPreferences preferences, long threshold, FragmentActivity activity) {
        this.dialog = dialog;
        this.ratingBar = ratingBar;
        this.preferences = preferences;
        this.threshold = threshold;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RatingDialogFragment ratingDialogFragment = this.dialog;
        int i = RatingDialogFragment.NO_ACTION;
        ratingDialogFragment.getClass();
        float rating = ratingBar.getRating();
        // Written before branching, so the constant 1020 is stored under evaluated_version
        // whichever way the rating goes.
        preferences.edit().putInt("evaluated_version", 1020).apply();
        // The long threshold is widened to float: with threshold 4, a rating of 3.5 goes to the
        // survey and 4.0 to the review request.
        if (rating >= threshold) {
            RatingDialogFragment ratingDialogFragment2 = this.dialog;
            ratingDialogFragment2.logButtonEvent("RATING_POSITIVE_HIGHLY");
            Toast.makeText(activity.getApplicationContext(), R.string.dialog_rating_request_play_store_review, Toast.LENGTH_LONG).show();
            preferences.edit().putLong("internal_rating_shown_play_store_date", System.currentTimeMillis()).apply();
            Context applicationContext = activity.getApplicationContext();
            Context innerApplicationContext = applicationContext.getApplicationContext();
            // Falls back to the first application context when asking it for its own application
            // context yields null.
            Context context = innerApplicationContext != null ? innerApplicationContext : applicationContext;
            ReviewManager reviewManager = ReviewManagerFactory.create(context);
            // Without the Play Store app the request fails with ReviewException, and the listener
            // then starts nothing.
            Task<ReviewInfo> task = reviewManager.requestReviewFlow();
            // The task may already be complete here; the listener still runs.
            task.addOnCompleteListener(completed -> {
                if (completed.isSuccessful()) {
                    // launchReviewFlow needs an Activity; the one captured at construction is used
                    // because the dialog is dismissed right after the request is made.
                    reviewManager.launchReviewFlow(activity, completed.getResult());
                }
            });
            this.dialog.dismiss();
        } else {
            RatingDialogFragment ratingDialogFragment3 = this.dialog;
            ratingDialogFragment3.logButtonEvent("RATING_POSITIVE_LOWLY");
            SurveyDialogFragment surveyDialogFragment = new SurveyDialogFragment();
            // Shown through the activity's fragment manager under tag c, so it does not depend on
            // this dialog, which is dismissed on the next line.
            surveyDialogFragment.show(activity.getSupportFragmentManager(), "c");
            this.dialog.dismiss();
        }
    }
}
