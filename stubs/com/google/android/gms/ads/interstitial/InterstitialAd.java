/*
 * Stand-in for the Google Mobile Ads (AdMob) SDK: no ad network is linked into this build, so
 * every interstitial load fails with "no fill" and no ad is ever shown.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /** The SDK's "no fill" error code. */
    private static final int ERROR_CODE_NO_FILL = 3;

    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback callback) {
        // The real SDK reports on the main thread after the request; so does this stand-in.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(ERROR_CODE_NO_FILL, "No ad network in this build.",
                        "com.google.android.gms.ads")));
    }

    public abstract void show(Activity activity);
}
