/*
 * Turns AdMob banner load results into AdProviderListener calls. A failure reports the adapter as
 * ready, and a load reports the left offset that centers the banner in its parent.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

import org.dorsabex.android.inputmethod.japanese.DefaultValues;

public final class AdmobBannerListener extends AdListener {

    public final AdmobBannerAdapter adapter;

    public AdmobBannerListener(AdmobBannerAdapter adapterIn) {
        this.adapter = adapterIn;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        final AdProvider a = this.adapter;
        a.listener.onProviderReady(a);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        final AdmobBannerAdapter a = this.adapter;
        final View v1 = a.adView;
        if (v1 == null) {
            return;
        }
        if (!(v1.getParent() instanceof ViewGroup)) {
            return;
        }
        final int width = ((ViewGroup) a.adView.getParent()).getWidth();
        final AdSize size = a.adView.getAdSize();
        // An unknown ad size or an unmeasured parent (width 0) reports offset 0.
        if (size == null || width <= 0) {
            a.listener.onOffsetChanged(0);
            return;
        }
        // For example, parent 1080 px and banner 840 px give 120, clamped to 0..540. A banner
        // wider than its parent goes negative and becomes 0.
        final int nLeft = (width - size.getWidthInPixels(a.adView.getContext())) / 2;
        final int max = width / 2;
        a.listener.onOffsetChanged(DefaultValues.clamp(nLeft, 0, max));
    }
}
