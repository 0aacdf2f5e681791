/* Stand-in for the Meta Audience Network SDK: no ad network is linked into this build. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static boolean isInitialized(Context context) {
        return false;
    }

    public static void initialize(Context context) {
    }
}
