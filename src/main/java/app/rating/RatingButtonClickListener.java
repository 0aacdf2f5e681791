/*
 * Handles the later and never buttons of the rating dialog. Which button it serves is fixed at
 * construction and is not taken from the click. Each click logs an event through
 * RatingDialogFragment.logButtonEvent, stores a flag and a cancel time in the preferences it was
 * given, then dismisses the dialog.
 */
package app.rating;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class RatingButtonClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final RatingDialogFragment dialog;
    public final SharedPreferences preferences;

    public RatingButtonClickListener(RatingDialogFragment dialog, SharedPreferences preferences, int which) {
        this.which = which;
        this.dialog = dialog;
        this.preferences = preferences;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Branches on the stored which, so 0 is the later button and any other value, such as 1,
        // is the never button; the which argument of onClick is ignored.
        switch (this.which){
            case 0:
                RatingDialogFragment ratingDialogFragment = this.dialog;
                int i = RatingDialogFragment.NO_ACTION;
                ratingDialogFragment.logButtonEvent("RATING_NEUTRAL");
                // apply writes in the background; the cancel date is in epoch milliseconds, the
                // same clock the other rating listeners use.
                preferences.edit().putBoolean("later_shown", true).putLong("internal_rating_cancel_date", System.currentTimeMillis()).apply();
                ratingDialogFragment.dismiss();
                break;
            default:
                RatingDialogFragment ratingDialogFragment2 = this.dialog;
                int i2 = RatingDialogFragment.NO_ACTION;
                ratingDialogFragment2.logButtonEvent("RATING_NEGATIVE");
                preferences.edit().putBoolean("never_shown", true).putLong("internal_rating_cancel_date", System.currentTimeMillis()).apply();
                ratingDialogFragment2.dismiss();
        }
    }
}
