/* Stand-in for the Google Mobile Ads (AdMob) SDK: no ad network is linked into this build; a load
   answers the listener with the stand-in's placeholder banner, or with a failure where the run
   sets it (standin.AdStandIn). */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdStandIn;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers on the main thread unless destroyed before. */
    public void loadAd(AdRequest request) {
        AdStandIn.answer(() -> {
            if (destroyed || adListener == null) {
                return;
            }
            if (AdStandIn.fails("admob")) {
                adListener.onAdFailedToLoad(new LoadAdError());
                return;
            }
            AdStandIn.fill(this);
            adListener.onAdLoaded();
        });
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
