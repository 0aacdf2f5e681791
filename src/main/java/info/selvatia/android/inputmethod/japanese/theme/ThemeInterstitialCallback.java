/*
 * Receives the result of loading an interstitial ad for ThemePreviewActivity and keeps a loaded ad
 * in the activity's interstitialAd field.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class ThemeInterstitialCallback extends InterstitialAdLoadCallback {
    public final ThemePreviewActivity activity;

    public ThemeInterstitialCallback(ThemePreviewActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        // A failed load only reaches the superclass, so interstitialAd stays as it was.
        super.onAdFailedToLoad(p0);
    }

    @Override
    public void onAdLoaded(InterstitialAd p0) {
        super.onAdLoaded(p0);

        activity.interstitialAd = p0;
    }
}
