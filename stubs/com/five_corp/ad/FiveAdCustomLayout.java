/* Stand-in for the Five ad SDK: no ad network is linked into this build; a load answers the
   listener with the stand-in's placeholder banner, or with a failure where the run sets it
   (standin.AdStandIn). */
package com.five_corp.ad;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdStandIn;

public class FiveAdCustomLayout extends FrameLayout implements FiveAdInterface {
    private FiveAdLoadListener listener;

    public FiveAdCustomLayout(Context context, String slotId, int width) {
        super(context);
    }

    public void enableSound(boolean enabled) {
    }

    public void setLoadListener(FiveAdLoadListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread. */
    public void loadAdAsync() {
        AdStandIn.answer(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIn.fails("five")) {
                listener.onFiveAdLoadError(this, FiveAdErrorCode.NO_AD);
                return;
            }
            AdStandIn.fill(this);
            listener.onFiveAdLoad(this);
        });
    }
}
