/* Stand-in for the AdGeneration (ADG) SDK: no ad network is linked into this build, so no ad is ever requested or shown. */
package com.socdm.d.adgeneration.nativead;

import android.content.Context;
import android.view.View;

public class ADGNativeAd {
    public ADGImage getIconImage() {
        return null;
    }

    public ADGTitle getTitle() {
        return null;
    }

    public ADGData getDesc() {
        return null;
    }

    public ADGData getCtatext() {
        return null;
    }

    public void setClickEvent(Context context, View view, Object listener) {
    }
}
