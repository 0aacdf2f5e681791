package info.selvatia.android.inputmethod.japanese;

import consent.ConsentFormDismissListener;
import consent.ConsentFormError;

/**
 * Runs after the consent form is dismissed. It is also called directly with a null error when ads
 * are already allowed.
 */
public final class ConsentFormListener implements ConsentFormDismissListener {

    public final BaseActivity activity;

    public ConsentFormListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(ConsentFormError error) {
        this.activity.consentInformation.canRequestAds();
    }
}
