/* Stand-in for the AdGeneration (ADG) SDK: no ad network is linked into this build, so no ad is ever requested or shown. */
package com.socdm.d.adgeneration.nativead;

import android.content.Context;
import android.view.View;

public class ADGNativeAd {
    private ADGImage iconImage;
    private ADGTitle title;
    private ADGData desc;
    private ADGData ctatext;

    public ADGImage getIconImage() {
        return iconImage;
    }

    public ADGTitle getTitle() {
        return title;
    }

    public ADGData getDesc() {
        return desc;
    }

    public ADGData getCtatext() {
        return ctatext;
    }

    public void setClickEvent(Context context, View view, Object listener) {
    }
}
