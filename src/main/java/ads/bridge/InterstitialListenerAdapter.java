/*
 * Forwards interstitial callbacks from the ad SDK to the owning ApsAdView's listener, passing the
 * owner's ad instance in place of the SDK view. Beyond the banner events, it also relays video
 * completion. Every handler skips the call when the listener is null.
 */
package ads.bridge;

import android.view.View;

import com.amazon.device.ads.DTBAdInterstitialListener;

import listener.ProviderConfig;

public final class InterstitialListenerAdapter implements DTBAdInterstitialListener {
    /**
     * Provides the listener and the weakly held ad; callback view arguments are not used.
     */
    public final ApsAdView owner;

    public InterstitialListenerAdapter(ApsAdView apsAdView) {
        this.owner = apsAdView;
    }

    @Override
    public final void onAdClicked(View view) {
        ApsAdView apsAdView = this.owner;
        ProviderConfig listener = apsAdView.listener;
        if (listener != null) {
            // The ad may be null when the owner's weak reference was never set or has been
            // collected.
            listener.onAdClicked(ApsAdView.apsAdOf(apsAdView));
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
        ApsAdView apsAdView = this.owner;
        ProviderConfig config = apsAdView.listener;
        if (config != null) {
            // The SDK failure maps to onAdFailedToLoad. No error code is available from this
            // callback, so none is passed on.
            config.onAdFailedToLoad(ApsAdView.apsAdOf(apsAdView));
        }
    }

    @Override
    public final void onAdLeftApplication(View view) {
    }

    @Override
    public final void onAdLoaded(View view) {
        ApsAdView apsAdView = this.owner;
        ProviderConfig listener = apsAdView.listener;
        if (listener != null) {
            listener.onAdLoaded(ApsAdView.apsAdOf(apsAdView));
        }
    }

    @Override
    public final void onAdOpen(View view) {
        ApsAdView apsAdView = this.owner;
        ProviderConfig listener = apsAdView.listener;
        if (listener != null) {
            listener.onAdOpen(ApsAdView.apsAdOf(apsAdView));
        }
    }

    @Override
    public final void onImpressionFired(View view) {
        ApsAdView apsAdView = this.owner;
        ProviderConfig listener = apsAdView.listener;
        if (listener != null) {
            listener.onImpressionFired(ApsAdView.apsAdOf(apsAdView));
        }
    }

    @Override
    public final void onVideoCompleted(View view) {
        ApsAdView apsAdView = this.owner;
        ProviderConfig listener = apsAdView.listener;
        if (listener != null) {
            // Only this adapter relays video completion, because the banner listener interface has
            // no such callback.
            listener.onVideoCompleted(ApsAdView.apsAdOf(apsAdView));
        }
    }
}
