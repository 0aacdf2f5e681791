/*
 * Shows an AdMob banner. The constructor initializes the Mobile Ads SDK and creates one
 * AdmobBannerListener. show creates a BANNER-size AdView with the configured unit id on first use,
 * then requests a new ad and resumes the view on each call. hide pauses, destroys and removes the
 * view and clears the field. release locates the parent and delegates to hide. load2 does nothing.
 */
package app.ads2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public final class AdmobBannerAdapter extends AdProvider {
    public AdView adView;
    /**
     * One listener is reused, so every recreated AdView reports to the same object.
     */
    public final AdmobBannerListener listener3;
    public AdmobBannerAdapter(@NonNull Context context, @NonNull AdConfig2 settings, @NonNull AdProviderListener listener) {
        super(context, settings, listener);
        MobileAds.initialize(context);
        listener3 = new AdmobBannerListener(this);
    }

    @Override
    @NonNull
    public final String getName() {
        return "admob-banner";
    }

    @Override
    public final void load2(@NonNull Context context) {}

    @Override
    public final void show(@NonNull ViewGroup container) {
        // A view is created only after construction or a hide; later show calls reload into the
        // existing view.
        if (adView == null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
            );
            params.gravity = Gravity.BOTTOM | Gravity.START;
            AdView view = new AdView(container.getContext());
            view.setAdSize(AdSize.BANNER);
            view.setAdUnitId(settings.adUnitId);
            view.setAdListener(listener3);
            container.addView(view, params);
            adView = view;
        }
        final AdView adView = this.adView;
        final AdRequest request = new AdRequest.Builder().build();
        // Each show issues a fresh request, even when an ad is already on screen.
        adView.loadAd(request);
        adView.resume();
    }

    @Override
    public final void hide(@NonNull ViewGroup container) {
        final AdView v = this.adView;
        if (v == null)
            return;
        v.pause();
        // The view is destroyed before removal, and the field is cleared so a later show builds a
        // new view.
        v.destroy();
        container.removeView(v);
        this.adView = null;
    }

    @Override
    public final void release() {
        final View v = this.adView;
        if (v == null)
            return;
        final ViewGroup c = (ViewGroup) v.getParent();
        // Without a parent the view is kept, since hide needs the container.
        if (c == null)
            return;
        this.hide(c);
    }
}
