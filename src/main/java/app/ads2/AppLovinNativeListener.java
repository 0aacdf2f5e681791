/*
 * Handles AppLovin MAX native ad events for an ApplovinNativeProvider. On a load it first reports
 * to SafeDK and the base listener. It then destroys the previously cached ad through the
 * provider's loader and caches the new one. When a view is supplied, it binds the ad and reports
 * offset 0. A load failure reports the provider as ready; clicks and expiry only reach the base
 * listener.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

public final class AppLovinNativeListener extends MaxNativeAdListener {
    public final ApplovinNativeProvider adapter;
    public AppLovinNativeListener(@NonNull ApplovinNativeProvider a) {
        this.adapter = a;
    }

    @Override
    public final void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // The SafeDK report and the base call both finish before the cached ad is replaced.
        safeDkOnNativeAdLoaded(nativeAdView, ad);
        // Cleanup any pre-existing native ad to prevent memory leaks.
        final ApplovinNativeProvider a = this.adapter;
        final MaxAd nativeAd = a.nativeAd;
        if (nativeAd != null) {
            a.loader.destroy(nativeAd);
        }
        // Save ad for cleanup.
        a.nativeAd = ad;
        // Add ad view to view.
        if (nativeAdView == null) {
            // With no view the new ad stays cached, but nothing is bound and no offset is
            // reported.
            return;
        }
        ApplovinNativeProvider.bindNativeAdView(nativeAdView, ad);
        a.listener.onOffsetChanged(0);
    }

    @Override
    public final void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
        super.onNativeAdLoadFailed(adUnitId, error);
        final ApplovinNativeProvider a = this.adapter;
        a.listener.onProviderReady(a);
    }

    @Override
    public final void onNativeAdClicked(final MaxAd ad) {
        super.onNativeAdClicked(ad);
    }

    @Override
    public final void onNativeAdExpired(final MaxAd ad) {
        super.onNativeAdExpired(ad);
    }

    // Reports the loaded ad to SafeDK before passing it on to the base listener.
    private void safeDkOnNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        Logger.d("AppLovinSpecials|SafeDK: Partial-Specials> Lr8/n;->safedk_maxnativeadlistener_n_maxNativeAdListenerOnNativeAdLoaded_70be9a0259e3521f7e43806000ff9ed5(Lcom/applovin/mediation/nativeAds/MaxNativeAdView;Lcom/applovin/mediation/MaxAd;)V");
        // Any failure inside the SafeDK report is logged and swallowed, so the base listener still
        // receives the load.
        try {
            Logger.d("SafeDK-Special",
                    "maxNativeAdListenerOnNativeAdLoaded started, nativeAdView: " + nativeAdView + ", ad: " + ad);
            CreativeInfoManager.onMaxNativeAdLoaded(nativeAdView, ad);
        } catch (Throwable e) {
            Logger.d("SafeDK-Special", "maxNativeAdListenerOnNativeAdLoaded failed", e);
        }
        super.onNativeAdLoaded(nativeAdView, ad);
    }
}
