/* Stand-in for the Google Mobile Ads (AdMob) SDK: ad events; the stand-in never raises any. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
