/* Stand-in for the Google Mobile Ads (AdMob) SDK: no ad network is linked into this build, so there is nothing to start. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
