/* Stand-in for the AdGeneration (ADG) SDK: no ad network is linked into this build; the stand-in
   ADG hands this placeholder native ad, titled 広告, to a parts-response listener. */
package com.socdm.d.adgeneration.nativead;

import android.content.Context;
import android.view.View;

import standin.AdStandIn;

public class ADGNativeAd {
    public ADGImage getIconImage() {
        return null;
    }

    public ADGTitle getTitle() {
        return new ADGTitle(AdStandIn.WORD);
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
