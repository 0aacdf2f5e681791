package info.selvatia.android.inputmethod.japanese;

import android.widget.Toast;

import app.core.BillingResult;
import app.core.SkuDetailsListener;

import com.google.android.gms.internal.consent_sdk.zzbg;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzct;

import consent.ConsentFormDismissListener;
import consent.ConsentInfoUpdateListener;

import info.selvatia.android.util.PurchaseUtils;

import java.util.List;

/**
 * Handles purchase query results and consent information updates.
 */
public final class PurchaseConsentListener implements ConsentInfoUpdateListener, SkuDetailsListener {
    /**
     * The listener handles purchase query results from launchPurchaseFlow and consent info updates
     * from BaseActivity.onCreate.
     */
    public final BaseActivity activity;

    public PurchaseConsentListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        BaseActivity activity = this.activity;
        int responseCode = billingResult.responseCode;

        // Code 6 has its own message. Any other nonzero code is shown in the error text. Only 0
        // saves the purchases.
        if (responseCode == 6) {
            Toast.makeText(activity, R.string.error_transfer_out_of_range, Toast.LENGTH_LONG).show();
        } else if (responseCode != 0) {
            Toast.makeText(
                    activity.getApplicationContext(),
                    activity.getString(R.string.subscription_error_purchasing, String.valueOf(responseCode)),
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            PurchaseUtils.saveProPurchases(activity.getPreferences(), this.activity.billingClient, purchases);
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        BaseActivity it = this.activity;
        ConsentFormListener consentFormListener = new ConsentFormListener(it);
        ConsentFormDismissListener onConsentFormDismissedListener = consentFormListener;
        // If ads can already be requested, the dismissal handler runs at once with a null error
        // and no form is loaded.
        if (zzc.zza(it).zzb().canRequestAds()) {
            consentFormListener.onConsentFormDismissed(null);
        } else {
            zzbq formLoader = zzc.zza(it).zzc();
            zzct.zza();
            formLoader.zzb(new zzbg(it, consentFormListener), onConsentFormDismissedListener::onConsentFormDismissed);
        }
    }
}
