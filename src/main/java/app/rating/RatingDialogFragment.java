/*
 * Builds the rating prompt: a RatingBar view and an OK button handled by RatingOkClickListener,
 * plus later and cancel buttons handled by RatingButtonClickListener. The fragment's arguments
 * supply the Play Store threshold and the cancel label, and every listener writes to the same
 * INTERNAL_RATING preferences. Listeners report clicks back through logButtonEvent, which sends
 * them to Firebase Analytics as PUSH_BUTTON events.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.firebase.analytics.FirebaseAnalytics;

import info.selvatia.android.inputmethod.japanese.R;

public class RatingDialogFragment extends DialogFragment {
    public static final int NO_ACTION = 0;
    /**
     * Memoized, so the FirebaseAnalytics instance is fetched once, on the first logButtonEvent;
     * requireContext needs the fragment to be attached at that moment.
     */
    public final Supplier firebaseAnalytics = Suppliers.memoize(() -> FirebaseAnalytics.getInstance(requireContext()));

    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        // getArguments must be non-null here; a missing threshold reads as 0, which sends every
        // rating to the review path.
        long threshold = args.getLong("android_rating_show_play_store_threshold");
        String cancelText = args.getString("android_rating_cancel_button_text");
        SharedPreferences preferences = activity.getSharedPreferences("INTERNAL_RATING", Context.MODE_PRIVATE);
        View view = View.inflate(activity, R.layout.rating_bar, null);
        RatingBar ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setView(view)
                .setPositiveButton(R.string.dialog_rating_prompt_ok, new RatingOkClickListener(this, ratingBar, preferences, threshold, activity));
        // With a null or empty cancel label only the OK button is added, so the later and never
        // buttons both depend on that label.
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNeutralButton(R.string.dialog_rating_prompt_later, new RatingButtonClickListener(this, preferences, 0)).setNegativeButton(cancelText, new RatingButtonClickListener(this, preferences, 1));
        }
        return builder.create();
    }

    public final void logButtonEvent(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("name", tag);
        ((FirebaseAnalytics) firebaseAnalytics.get()).logEvent("PUSH_BUTTON", params);
    }
}
