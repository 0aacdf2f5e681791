/* Stand-in for the AppLovin MAX SDK: no ad network is linked into this build; a load answers the
   listener with the stand-in's placeholder banner, or with a failure where the run sets it
   (standin.AdStandIn). */
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

import standin.AdStandIn;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setLocalExtraParameter(String key, Object value) {
    }

    /** Answers on the main thread unless destroyed before. */
    public void loadAd() {
        AdStandIn.answer(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (AdStandIn.fails("applovin")) {
                listener.onAdLoadFailed(adUnitId, new MaxError() {
                });
                return;
            }
            AdStandIn.fill(this);
            listener.onAdLoaded(new MaxAd() {
                @Override
                public AppLovinSdkUtils.Size getSize() {
                    return MaxAdFormat.BANNER.getSize();
                }

                @Override
                public MaxNativeAd getNativeAd() {
                    return null;
                }
            });
        });
    }

    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
