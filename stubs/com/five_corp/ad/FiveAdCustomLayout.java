/* Stand-in for the Five ad SDK: no ad network is linked into this build, so no ad is ever loaded. */
package com.five_corp.ad;

import android.content.Context;
import android.widget.FrameLayout;

public class FiveAdCustomLayout extends FrameLayout implements FiveAdInterface {
    public FiveAdCustomLayout(Context context, String slotId, int width) {
        super(context);
    }

    public void enableSound(boolean enabled) {
    }

    public void setLoadListener(FiveAdLoadListener listener) {
    }

    /** No ad network is linked, so no request is made and the listener hears nothing. */
    public void loadAdAsync() {
    }
}
