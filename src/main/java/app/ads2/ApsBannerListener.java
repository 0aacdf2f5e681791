/*
 * Relays ADG banner events for the APS adapter to its AdProviderListener. A failed request reports
 * the adapter as ready, and a received ad reports the space right of the ad view as an offset.
 * Clicks only reach the base listener.
 */
package app.ads2;

import android.view.ViewGroup;

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;

import org.dorsabex.android.inputmethod.japanese.DefaultValues;

public final class ApsBannerListener extends ADGListener {

    public final ApsBannerAdapter adapter;
    public final ViewGroup container;
    public final ADG adView;

    public ApsBannerListener(ApsBannerAdapter a, ViewGroup c, ADG v) {
        this.adapter = a;
        this.container = c;
        this.adView = v;
    }

    @Override
    public final void onClickAd() {
        super.onClickAd();
    }

    @Override
    public final void onFailedToReceiveAd(ADGConsts.ADGErrorCode e) {
        super.onFailedToReceiveAd(e);
        final AdProvider a = this.adapter;
        a.listener.onProviderReady(a);
    }

    @Override
    public final void onReceiveAd() {
        final ViewGroup c = this.container;
        final int oWidth = c.getWidth();
        final int nLeft = adView.getRight();
        // For example, container 720 and right edge 320 give 400; a right edge past the width
        // gives a negative result, which becomes 0.
        final int oLeft = DefaultValues.clamp(oWidth - nLeft, 0, oWidth);
        this.adapter.listener.onOffsetChanged(oLeft);
    }
}
