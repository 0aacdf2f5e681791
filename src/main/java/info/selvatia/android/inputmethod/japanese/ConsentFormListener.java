/*
 * Runs when the consent form closes, or directly with a null error from PurchaseConsentListener.
 * It then queries canRequestAds on the activity's stored consentInformation.
 */
package info.selvatia.android.inputmethod.japanese;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {

    public final BaseActivity activity;

    public ConsentFormListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        this.activity.consentInformation.canRequestAds();
    }
}
