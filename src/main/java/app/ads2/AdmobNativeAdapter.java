/*
 * Displays an AdMob native ad in an inflated NativeAdView. The constructor initializes the SDK and
 * builds one AdLoader. Its native-ad callback is a DeferredTask holding this adapter and the
 * callback, and its failure listener is AdmobNativeListener. load2 and show request an ad only
 * while the loader is idle. show also inflates the layout once and binds a cached ad under an hour
 * old. hide destroys the layout view, and release destroys the cached ad and resets its timestamp.
 */
package app.ads2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.concurrent.TimeUnit;

import info.selvatia.android.inputmethod.japanese.R;

import app.callback.DeferredTask;

public final class AdmobNativeAdapter extends AdProvider {
    /**
     * Built once; all requests go through it, and isLoading keeps requests from overlapping.
     */
    public final AdLoader loader;
    public NativeAdView nativeView;
    public NativeAd nativeAd;
    /**
     * 0 marks no ad; load2 and show compare the ad's age against one hour.
     */
    public long loadedAt = 0;

    public AdmobNativeAdapter(@NonNull Context context, @NonNull AdConfig2 settings, @NonNull AdProviderListener callback) {
        super(context, settings, callback);
        MobileAds.initialize(context);
        NativeAdOptions nativeOptions = new NativeAdOptions.Builder().setAdChoicesPlacement(
            1
        ).build();
        AdmobNativeListener listener = new AdmobNativeListener(this, callback);
        DeferredTask action = new DeferredTask(25, this, callback);
        AdLoader l = new AdLoader.Builder(context, settings.nativeAdUnitId)
            .forNativeAd(action).withAdListener(listener)
            .withNativeAdOptions(nativeOptions).build();
        this.loader = l;
    }

    @Override
    @NonNull
    public final String getName() {
        return "admob-native";
    }

    @Override
    public final void load2(@NonNull Context context) {
        final long diff = System.currentTimeMillis() - this.loadedAt;
        // Reloads when the ad is at least an hour old or absent. For example, 30 minutes after a
        // load with an ad cached, no request is made.
        boolean again = (diff >= TimeUnit.HOURS.toMillis(1) || this.nativeAd == null);
        if (again && !this.loader.isLoading()) {
            this.loader.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public final void show(@NonNull ViewGroup container) {
        if (this.nativeView == null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
            );
            params.gravity = Gravity.BOTTOM + Gravity.START;
            NativeAdView nativeView = (NativeAdView)
                View.inflate(container.getContext(), R.layout.banner_admob_native_view, null);
            // Clears the container so a previous view does not stay beside this one.
            container.removeAllViews();
            container.addView(nativeView, params);
            this.nativeView = nativeView;
        }
        // Binds once the layout is inflated, so a fresh cached ad shows at once.
        final long diff = System.currentTimeMillis() - this.loadedAt;
        if (diff < TimeUnit.HOURS.toMillis(1)) {
            final NativeAd nativeAd = this.nativeAd;
            if (nativeAd != null)
                bindAd(nativeAd);
        }
        final AdLoader loader = this.loader;
        // Unlike load2, show requests whenever the loader is idle, even with a fresh cached ad.
        if (!loader.isLoading()) {
            loader.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public final void hide(@NonNull ViewGroup container) {
        final NativeAdView nativeView = this.nativeView;
        if (nativeView == null) {
            return;
        }
        // The view is destroyed, removed and nulled so the next show inflates anew; the cached ad
        // survives for rebinding.
        nativeView.destroy();
        container.removeView(nativeView);
        this.nativeView = null;
    }

    @Override
    public final void release() {
        final NativeAd nativeAd = this.nativeAd;
        if (nativeAd == null) {
            return;
        }
        // Dropping the ad and setting loadedAt back to 0 make the next load2 issue a request.
        nativeAd.destroy();
        this.nativeAd = null;
        this.loadedAt = 0;
    }

    /**
     * Registers each asset view the layout contains with the NativeAdView and fills it from the
     * ad; the media and AdChoices views are set without a null check. Returns early when no layout
     * exists or its parent is missing or not visible.
     */
    public final void bindAd(NativeAd nativeAd) {
        final NativeAdView nativeView = this.nativeView;
        if (nativeView == null) {
            return;
        }
        final View parent = (ViewGroup) nativeView.getParent();
        if (parent == null || parent.getVisibility() != View.VISIBLE) {
            return;
        }
        final MediaView icon = nativeView.findViewById(R.id.media_view);
        nativeView.setMediaView(icon);
        TextView titleView = nativeView.findViewById(R.id.title);
        if (titleView != null) {
            titleView.setText(nativeAd.getHeadline());
            nativeView.setHeadlineView(titleView);
        }
        TextView bodyView = nativeView.findViewById(R.id.description);
        if (bodyView != null) {
            bodyView.setText(nativeAd.getBody());
            nativeView.setBodyView(bodyView);
        }
        AdChoicesView adChoices = nativeView.findViewById(R.id.pr);
        nativeView.setAdChoicesView(adChoices);
        TextView actionView = nativeView.findViewById(R.id.cta);
        if (actionView != null) {
            actionView.setText(nativeAd.getCallToAction());
            nativeView.setCallToActionView(actionView);
        }
        // The ad is attached after all asset views are registered, so the SDK sees the complete
        // layout.
        nativeView.setNativeAd(nativeAd);
    }
}
