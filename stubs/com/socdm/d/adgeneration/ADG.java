/* Stand-in for the AdGeneration (ADG) SDK: no ad network is linked into this build, so no ad is ever requested or shown. */
package com.socdm.d.adgeneration;

import android.content.Context;
import android.widget.FrameLayout;

import com.amazon.device.ads.DTBAdResponse;

public class ADG extends FrameLayout {
    public ADG(Context context) {
        super(context);
    }

    public void setLocationId(String locationId) {
    }

    public void setAdFrameSize(AdFrameSize adFrameSize) {
    }

    public void setAdListener(ADGListener adListener) {
    }

    public void setUsePartsResponse(boolean usePartsResponse) {
    }

    public void setInformationIconViewDefault(boolean informationIconViewDefault) {
    }

    public void addHeaderBiddingParamsWithAmznAdResponse(DTBAdResponse response) {
    }

    /** No ad network is linked, so no request is made and the listener hears nothing. */
    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void destroyAdView() {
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
