/* Stand-in for Google UMP consent: the consent form (never shown, no consent is required). */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
