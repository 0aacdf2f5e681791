/*
 * Stand-in for Google UMP consent: consent information that becomes not required after an update
 * (no ad or tracking SDK runs on this build), and a form that is never needed.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final Info INFO = new Info();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFO;
    }

    /** No form is required, so the listener hears at once that nothing was shown. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    private static final class Info implements ConsentInformation {
        /** Set by the first update: from then on consent is not required. */
        private volatile boolean updated;

        @Override
        public boolean canRequestAds() {
            return updated;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener successListener,
                                             OnConsentInfoUpdateFailureListener failureListener) {
            updated = true;
            successListener.onConsentInfoUpdateSuccess();
        }
    }
}
