/* Stand-in for the AdGeneration (ADG) SDK: no ad network is linked into this build, so no ad is ever requested or shown. */
package com.socdm.d.adgeneration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amazon.device.ads.DTBAdResponse;

public class ADG extends FrameLayout {
    private String locationId;
    private AdFrameSize adFrameSize;
    private ADGListener adListener;
    private boolean usePartsResponse;
    private boolean informationIconViewDefault;

    public ADG(Context context) {
        super(context);
    }

    public ADG(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setAdFrameSize(AdFrameSize adFrameSize) {
        this.adFrameSize = adFrameSize;
    }

    public void setAdListener(ADGListener adListener) {
        this.adListener = adListener;
    }

    public void setUsePartsResponse(boolean usePartsResponse) {
        this.usePartsResponse = usePartsResponse;
    }

    public void setInformationIconViewDefault(boolean informationIconViewDefault) {
        this.informationIconViewDefault = informationIconViewDefault;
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
        removeAllViews();
        adListener = null;
    }

    public enum AdFrameSize {
        SP(320, 50),
        RECT(300, 250),
        TABLET(728, 90),
        LARGE(320, 100),
        FREE(0, 0);

        private int width;
        private int height;

        AdFrameSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public AdFrameSize setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
