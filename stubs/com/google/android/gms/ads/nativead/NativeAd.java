/* Stand-in for the Google Mobile Ads (AdMob) SDK: a loaded native ad (the stand-in's AdLoader answers with a placeholder one). */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
