/*
 * Relays Ad Generation banner events to the owning adapter's AdProviderListener. A failed request
 * reports the adapter as ready. A received ad reports an offset derived from the container width
 * and the ad view's right edge. Clicks only reach the base listener.
 */
package app.ads2;

import android.view.ViewGroup;

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;

import org.dorsabex.android.inputmethod.japanese.DefaultValues;

public final class AdgBannerListener extends ADGListener {

    public final AdgBannerAdapter adapter;
    public final ViewGroup container;
    public final ADG adView;

    public AdgBannerListener(AdgBannerAdapter a, ViewGroup c, ADG v) {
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
        // The offset is the space right of the ad, bounded to 0..width. For example, width 1080
        // and right edge 960 give 120.
        final int oLeft = DefaultValues.clamp(oWidth - nLeft, 0, oWidth);
        adapter.listener.onOffsetChanged(oLeft);
    }
}
