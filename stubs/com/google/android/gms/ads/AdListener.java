/* Stand-in for the Google Mobile Ads (AdMob) SDK: ad events, raised by the stand-in AdView's loads. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
