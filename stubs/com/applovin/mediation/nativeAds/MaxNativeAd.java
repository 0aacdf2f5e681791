/* Stand-in for the AppLovin MAX SDK: no ad network is linked into this build, so no ad is ever loaded. */
package com.applovin.mediation.nativeAds;

public abstract class MaxNativeAd {
    public abstract boolean isExpired();

    public abstract float getMediaContentAspectRatio();

    public abstract Double getStarRating();
}
