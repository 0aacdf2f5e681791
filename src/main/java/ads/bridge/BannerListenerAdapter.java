/*
 * Forwards banner callbacks from the ad SDK to the owning ApsAdView's listener. The SDK's view
 * argument is replaced with the ad instance looked up from the owner. Each handler reads the
 * listener at call time and does nothing when it is null.
 */
package ads.bridge;

import android.view.View;

import com.amazon.device.ads.DTBAdBannerListener;

import listener.ProviderConfig;

public final class BannerListenerAdapter implements DTBAdBannerListener {
    /**
     * Supplies both the listener and the ad reference; the view parameter of each callback is
     * ignored.
     */
    public final ApsAdView owner;

    public BannerListenerAdapter(ApsAdView apsAdView) {
        this.owner = apsAdView;
    }

    @Override
    public final void onAdClicked(View apsAdView) {
        ApsAdView apsAdViewOrigin = this.owner;
        ProviderConfig providerConfig = apsAdViewOrigin.listener;
        if (providerConfig != null) {
            // The ad passed may be null if the weak reference was never set or has been cleared.
            providerConfig.onAdClicked(ApsAdView.apsAdOf(apsAdViewOrigin));
        }
    }

    @Override
    public final void onAdClosed(View view) {
        ApsAdView adView = this.owner;
        ProviderConfig listener = adView.listener;
        if (listener != null) {
            listener.onAdClosed(ApsAdView.apsAdOf(adView));
        }
    }

    @Override
    public final void onAdFailed(View view) {
        ApsAdView adView = this.owner;
        ProviderConfig listener = adView.listener;
        if (listener != null) {
            // Reported as a load failure. The callback carries only a view, so no error details
            // reach the listener.
            listener.onAdFailedToLoad(ApsAdView.apsAdOf(adView));
        }
    }

    /**
     * Intentionally empty: the listener gets no left-application event.
     */
    @Override
    public final void onAdLeftApplication(View view) {
    }

    @Override
    public final void onAdLoaded(View view) {
        ApsAdView adView = this.owner;
        ProviderConfig listener = adView.listener;
        if (listener != null) {
            // The listener is read when each callback fires rather than cached, so it reflects the
            // owner's current field.
            listener.onAdLoaded(ApsAdView.apsAdOf(adView));
        }
    }

    @Override
    public final void onAdOpen(View view) {
        ApsAdView adView = this.owner;
        ProviderConfig listener = adView.listener;
        if (listener != null) {
            listener.onAdOpen(ApsAdView.apsAdOf(adView));
        }
    }

    @Override
    public final void onImpressionFired(View view) {
        ApsAdView adView = this.owner;
        ProviderConfig listener = adView.listener;
        if (listener != null) {
            listener.onImpressionFired(ApsAdView.apsAdOf(adView));
        }
    }
}
