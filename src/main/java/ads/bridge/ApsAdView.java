/*
 * An ad view that sends SDK callbacks to one ProviderConfig listener, along with the AdInstance
 * attached through setApsAd. The constructor picks a banner or an interstitial adapter from the
 * format's ordinal. Both adapters read the listener and the weak ad reference back from this view.
 * Touches are reported to a touch-detection helper before normal dispatch.
 */
package ads.bridge;

import android.content.Context;
import android.view.MotionEvent;

import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.device.ads.DTBAdView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import listener.ProviderConfig;
import provider.CapabilityBuilder;

import java.lang.ref.WeakReference;

public final class ApsAdView extends DTBAdView {


    /**
     * Null until setApsAd runs. Because the reference is weak, callbacks receive a null ad once it
     * is collected.
     */
    public WeakReference apsAdRef;

    public final ProviderConfig listener;

    public ApsAdView(Context context, ApsAdFormat apsAdFormat, CapabilityBuilder providerConfig) {
        super(context);
        InterstitialListenerAdapter interstitialListenerAdapter = new InterstitialListenerAdapter(this);
        BannerListenerAdapter bannerListenerAdapter = new BannerListenerAdapter(this);
        this.listener = providerConfig;
        int ordinal = apsAdFormat.ordinal();
        // Ordinals 0-3 take the banner listener, 4 and 5 the interstitial one
        if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3) {
            // Ordinals above 5 attach neither listener, so no callbacks reach the ProviderConfig.
            if (ordinal == 4 || ordinal == 5) {
                this.initAdInterstitialListener(interstitialListenerAdapter);
            }
        } else {
            this.initAdBannerListener(bannerListenerAdapter);
        }

    }

    /**
     * Static entry point that lets the adapters reach the private getter.
     */
    public static AdInstance apsAdOf(ApsAdView view) {
        return view.getApsAd();
    }

    /**
     * Does not call super, so the superclass cleanup never runs for this view.
     */
    @Override
    public final void cleanup() {
    }

    /**
     * Returns null both when no ad was ever set and when the referenced ad was collected.
     */
    private AdInstance getApsAd() {
        AdInstance apsAd = null;
        if (apsAdRef != null) {
            apsAd = (AdInstance) apsAdRef.get();
        }
        return apsAd;
    }

    public void setApsAd(AdInstance ad) {
        this.apsAdRef = new WeakReference<>(ad);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the event under the SDK package name. The result still comes from the normal
        // dispatch.
        DetectTouchUtils.viewOnTouch("com.amazon.device.ads", this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            this.setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
