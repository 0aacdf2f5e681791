/*
 * Stand-in for the Google Mobile Ads (AdMob) SDK: no ad network is linked into this build; an
 * interstitial load answers with an ad whose showing is a full-screen dialog with the stand-in's
 * placeholder, or with a failure where the run sets it (standin.AdStandIn, "admob").
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import standin.AdStandIn;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback callback) {
        // The real SDK reports on the main thread after the request; so does this stand-in.
        AdStandIn.answer(() -> {
            if (AdStandIn.fails("admob")) {
                callback.onAdFailedToLoad(new LoadAdError());
                return;
            }
            callback.onAdLoaded(new InterstitialAd() {
                @Override
                public void show(Activity activity) {
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    FrameLayout frame = new FrameLayout(activity);
                    AdStandIn.fill(frame);
                    dialog.setContentView(frame);
                    dialog.show();
                }
            });
        });
    }

    public abstract void show(Activity activity);
}
