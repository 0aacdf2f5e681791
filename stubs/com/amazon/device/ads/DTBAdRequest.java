/* Stand-in for the Amazon Publisher Services (APS) SDK: no bidder is linked into this build; a
   request answers with an (empty) bid, or with a failure where the run sets it (standin.AdStandIn). */
package com.amazon.device.ads;

import standin.AdStandIn;

public class DTBAdRequest {
    private boolean stopped;

    public void setSizes(DTBAdSize... sizes) {
    }

    /** Answers on the main thread unless stopped before. */
    public void loadAd(DTBAdCallback callback) {
        AdStandIn.answer(() -> {
            if (stopped) {
                return;
            }
            if (AdStandIn.fails("aps")) {
                callback.onFailure(new AdError());
            } else {
                callback.onSuccess(new DTBAdResponse());
            }
        });
    }

    public void stop() {
        stopped = true;
    }
}
