/*
 * Builds the survey prompt that RatingOkClickListener opens after a low rating: a message with OK
 * and close buttons. Each button gets a SurveyButtonClickListener that writes its timestamp to the
 * INTERNAL_RATING preferences shared with the rating dialog. Clicks are logged through
 * logButtonEvent as PUSH_BUTTON events that carry the tag as name.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.firebase.analytics.FirebaseAnalytics;

import info.selvatia.android.inputmethod.japanese.R;

public class SurveyDialogFragment extends DialogFragment {

    public static final int NO_ACTION = 0;
    /**
     * Fetched once on first use; requireContext needs the fragment to be attached at that moment.
     */
    public final Supplier firebaseAnalytics = Suppliers.memoize(() -> FirebaseAnalytics.getInstance(requireContext()));

    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context activity = getActivity();

        SharedPreferences pref = activity.getSharedPreferences("INTERNAL_RATING", Context.MODE_PRIVATE);
        // getActivity must be non-null here, since it supplies both the preferences and the
        // builder context.
        return new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage(R.string.dialog_survey_message)
                .setPositiveButton(R.string.ok, new SurveyButtonClickListener(this, pref, 0))
                .setNegativeButton(R.string.close, new SurveyButtonClickListener(this, pref, 1))
                .create();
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
