/*
 * Serves two callbacks for BaseActivity: the subscription query from launchPurchaseFlow and the
 * success of the consent request made in onCreate. Purchases are persisted only on code 0. On
 * consent success, the listener either goes straight to ConsentFormListener or lets the messaging
 * platform show a form first.
 */
package info.selvatia.android.inputmethod.japanese;

import android.widget.Toast;

import app.core.BillingResult;
import app.core.SkuDetailsListener;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import info.selvatia.android.util.SelvaTiaUtils;

import java.util.List;

/**
 * Handles purchase query results and consent information updates.
 */
public final class PurchaseConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, SkuDetailsListener {
    public final BaseActivity activity;

    public PurchaseConsentListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        BaseActivity activity = this.activity;
        int responseCode = billingResult.responseCode;

        // Code 6 gets its own long toast on the activity. Any other non-zero code shows its number
        // in the generic purchase error text.
        if (responseCode == 6) {
            Toast.makeText(activity, R.string.error_transfer_out_of_range, Toast.LENGTH_LONG).show();
        } else if (responseCode != 0) {
            Toast.makeText(
                    activity.getApplicationContext(),
                    activity.getString(R.string.subscription_error_purchasing, String.valueOf(responseCode)),
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            // Only code 0 stores the returned purchases, using the activity's preferences and its
            // billing client.
            SelvaTiaUtils.saveProPurchases(activity.getPreferences(), this.activity.billingClient, purchases);
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        BaseActivity it = this.activity;
        ConsentFormListener consentFormListener = new ConsentFormListener(it);
        ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener = consentFormListener;
        // The check asks the platform for consent information instead of using the activity field.
        // When ads are already allowed, the dismissal handler runs at once with a null error.
        if (UserMessagingPlatform.getConsentInformation(it).canRequestAds()) {
            consentFormListener.onConsentFormDismissed(null);
        } else {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(it, onConsentFormDismissedListener);
        }
    }
}
