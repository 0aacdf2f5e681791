/* Stand-in for the SafeDK ad-SDK monitor: records nothing. */
package com.safedk.android.analytics.brandsafety.creatives;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class CreativeInfoManager {
    private CreativeInfoManager() {
    }

    public static void onMaxNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }
}
