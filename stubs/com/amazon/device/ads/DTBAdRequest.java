/* Stand-in for the Amazon Publisher Services (APS) SDK: no bidder is linked into this build, so no bid is ever made. */
package com.amazon.device.ads;

public class DTBAdRequest {
    public void setSizes(DTBAdSize... sizes) {
    }

    /** No bidder is linked, so the callback is never called. */
    public void loadAd(DTBAdCallback callback) {
    }

    public void stop() {
    }
}
