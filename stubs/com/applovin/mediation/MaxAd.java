/* Stand-in for the AppLovin MAX SDK: no ad network is linked into this build, so no ad is ever loaded. */
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

public interface MaxAd {
    AppLovinSdkUtils.Size getSize();

    MaxNativeAd getNativeAd();
}
