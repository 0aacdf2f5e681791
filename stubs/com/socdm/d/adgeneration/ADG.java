/* Stand-in for the AdGeneration (ADG) SDK: no ad network is linked into this build; a start answers
   the listener with the stand-in's placeholder banner (a placeholder native ad for a parts
   response), or with a failure where the run sets it
   (standin.AdStandIn). */
package com.socdm.d.adgeneration;

import android.content.Context;
import android.widget.FrameLayout;

import com.amazon.device.ads.DTBAdResponse;
import com.socdm.d.adgeneration.nativead.ADGNativeAd;

import standin.AdStandIn;

public class ADG extends FrameLayout {
    private ADGListener adListener;
    private boolean started;
    private boolean usePartsResponse;

    public ADG(Context context) {
        super(context);
    }

    public void setLocationId(String locationId) {
    }

    public void setAdFrameSize(AdFrameSize adFrameSize) {
    }

    public void setAdListener(ADGListener adListener) {
        this.adListener = adListener;
    }

    public void setUsePartsResponse(boolean usePartsResponse) {
        this.usePartsResponse = usePartsResponse;
    }

    public void setInformationIconViewDefault(boolean informationIconViewDefault) {
    }

    public void addHeaderBiddingParamsWithAmznAdResponse(DTBAdResponse response) {
    }

    /** Answers on the main thread unless stopped before. */
    public void start() {
        started = true;
        AdStandIn.answer(() -> {
            if (!started || adListener == null) {
                return;
            }
            if (AdStandIn.fails("adg")) {
                adListener.onFailedToReceiveAd(ADGConsts.ADGErrorCode.NO_AD);
                return;
            }
            if (usePartsResponse) {
                adListener.onReceiveAd(new ADGNativeAd());
                return;
            }
            AdStandIn.fill(this);
            adListener.onReceiveAd();
        });
    }

    public void pause() {
    }

    public void stop() {
        started = false;
    }

    public void destroyAdView() {
        started = false;
        removeAllViews();
    }

    public enum AdFrameSize {
        SP,
        RECT,
        FREE;

        public AdFrameSize setSize(int width, int height) {
            return this;
        }
    }
}
