/*
 * Shows a banner by first sending an Amazon Publisher Services bid request and then rendering
 * through an Ad Generation ADG view. The constructor registers the APS SDK if it is not yet
 * initialized and applies network, MRAID and testing options. show stops any pending bid and
 * issues a 320x50 request for the configured slot, with a CallbackDispatcher holding this adapter
 * and the container as the callback. renderBid builds the ADG view on first use and starts a
 * thread with the bid response. hide and release stop the bid and tear the view down.
 */
package app.ads2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdNetwork;
import com.amazon.device.ads.DTBAdNetworkInfo;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.MRAIDPolicy;
import com.socdm.d.adgeneration.ADG;

import app.handlers.CallbackDispatcher;

public final class ApsBannerAdapter extends AdProvider {

    /**
     * The in-flight bid. Each show stops it before replacing it, so at most one stays pending.
     */
    public DTBAdRequest bidRequest;

    /**
     * volatile so writes are seen across threads; renderBid, hide and release all read or set it.
     */
    public volatile ADG adView;

    public ApsBannerAdapter(@NonNull Context context, @NonNull AdConfig2 settings, @NonNull AdProviderListener callback) {
        super(context, settings, callback);
        final Context applicationContext = context.getApplicationContext();
        // Registration runs only when the SDK is not yet initialized, but the network info, MRAID
        // and testing settings are applied on every construction.
        if (!AdRegistration.isInitialized()) {
            AdRegistration.getInstance("YOUR_APS_APP_ID", applicationContext);
        }
        AdRegistration.setAdNetworkInfo(new DTBAdNetworkInfo(DTBAdNetwork.AD_GENERATION));
        AdRegistration.setMRAIDSupportedVersions(new String[] { "1.0", "2.0", "3.0" });
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
        AdRegistration.enableTesting(false);
    }

    @Override
    @NonNull
    public final String getName() {
        return "aps-banner";
    }

    @Override
    public final void load2(@NonNull Context context) {}

    @Override
    public final void show(@NonNull ViewGroup container) {
        final DTBAdRequest r = this.bidRequest;
        if (r != null) {
            r.stop();
        }
        // 320x50 matches the fixed frame size that renderBid gives the ADG view.
        final DTBAdSize size = new DTBAdSize(320, 50, settings.apsSlotId);
        final DTBAdRequest q = new DTBAdRequest();
        q.setSizes(size);
        this.bidRequest = q;
        q.loadAd(new CallbackDispatcher(23, this, container));
    }

    @Override
    public final void hide(@NonNull ViewGroup container) {
        final DTBAdRequest r = this.bidRequest;
        if (r != null) {
            r.stop();
            this.bidRequest = null;
        }
        final ADG v = adView;
        if (v != null) {
            container.removeView(v);
            v.pause();
            v.stop();
            v.destroyAdView();
            adView = null;
        }
    }

    @Override
    public final void release() {
        final DTBAdRequest r = this.bidRequest;
        if (r != null) {
            r.stop();
            this.bidRequest = null;
        }
        final ADG v = adView;
        if (v == null)
            return;
        final ViewGroup c = (ViewGroup) v.getParent();
        // A detached view is torn down directly, since hide needs a container to remove it from.
        if (c == null) {
            v.pause();
            v.stop();
            v.destroyAdView();
            adView = null;
            return;
        }
        hide(c);
    }

    /**
     * Creates the ADG view only when none exists, so repeated bids reuse it, then starts a new
     * thread with the adapter and bid response on every call.
     */
    public static void renderBid(ApsBannerAdapter a, ViewGroup c, DTBAdResponse r) {
        if (a.adView == null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            );
            params.gravity = (Gravity.BOTTOM | Gravity.START);
            ADG adView = new ADG(c.getContext());
            adView.setLocationId(a.settings.adgLocationId);
            adView.setAdFrameSize(ADG.AdFrameSize.FREE.setSize(320, 50));
            adView.setAdListener(new ApsBannerListener(a, c, adView));
            c.addView(adView, params);
            a.adView = adView;
        }
        new Thread(new com.smaato.sdk.core.mvvm.repository.d_2(13, a, r)).start();
    }
}
