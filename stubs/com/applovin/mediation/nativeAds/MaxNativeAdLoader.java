/* Stand-in for the AppLovin MAX SDK: no ad network is linked into this build, so a load answers
   on the main thread with a placeholder native ad (the given view's title reads 広告), or with a
   failure where the run sets it (standin.AdStandIn). */
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;

import standin.AdStandIn;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad that the caller renders later; the listener gets no view. */
    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(MaxNativeAdView view) {
        AdStandIn.answer(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIn.fails("applovin")) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
                });
                return;
            }
            MaxNativeAd nativeAd = new MaxNativeAd() {
                @Override
                public boolean isExpired() {
                    return false;
                }

                @Override
                public float getMediaContentAspectRatio() {
                    return 0;
                }

                @Override
                public Double getStarRating() {
                    return null;
                }
            };
            MaxAd ad = new MaxAd() {
                @Override
                public AppLovinSdkUtils.Size getSize() {
                    return new AppLovinSdkUtils.Size(0, 0);
                }

                @Override
                public MaxNativeAd getNativeAd() {
                    return nativeAd;
                }
            };
            render(view, ad);
            listener.onNativeAdLoaded(view, ad);
        });
    }

    /** Shows the ad's title, 広告, in the view. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        if (view == null || view.getTitleTextView() == null) {
            return false;
        }
        view.getTitleTextView().setText(AdStandIn.WORD);
        return true;
    }

    public void destroy(MaxAd ad) {
    }
}
