/*
 * Receives Ad Generation native results for an AdgNativeAdapter. A native ad object is bound,
 * cached with its load time and followed by an offset of 0. Failures with EXCEED_LIMIT,
 * NEED_CONNECTION or NO_AD report the adapter as ready to the callback. Any other nonnull code
 * restarts the ADG view's loading.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;
import com.socdm.d.adgeneration.nativead.ADGNativeAd;

public final class AdgNativeListener extends ADGListener {
    public final AdgNativeAdapter adapter;
    public final AdProviderListener callback;

    public AdgNativeListener(@NonNull AdgNativeAdapter a, @NonNull AdProviderListener c) {
        this.adapter = a;
        this.callback = c;
    }

    @Override
    public final void onReceiveAd(Object object) {
        // Other response types, including null, are ignored.
        if (!(object instanceof ADGNativeAd)) {
            return;
        }
        final ADGNativeAd v = (ADGNativeAd) object;
        final AdgNativeAdapter a = this.adapter;
        // Binding comes before caching; if the holder is hidden the ad is still kept, and show
        // binds it later.
        a.bindAd(v);
        a.nativeAd = v;
        a.loadedAt = System.currentTimeMillis();
        this.callback.onOffsetChanged(0);
    }

    @Override
    public final void onReceiveAd() {}

    @Override
    public final void onFailedToReceiveAd(ADGConsts.ADGErrorCode e) {
        super.onFailedToReceiveAd(e);
        // A null code returns early, since a switch on null would throw NullPointerException.
        if (e == null) {
            return;
        }
        final AdgNativeAdapter a = this.adapter;
        switch (e) {
            // these codes are reported to the listener, any other one retries the request
            case EXCEED_LIMIT:
            case NEED_CONNECTION:
            case NO_AD:
                this.callback.onProviderReady(a);
                break;
            default:
                a.adView.start();
                break;
        }
    }
}
