/*
 * Reports an interstitial ad event to the ADGListener reached through the host's field a, with a
 * choosing the event. Kind 0 makes the view from ADGInterstitial.e visible and then calls
 * onReceiveAd. Any other kind calls onClickAd followed by onOpenUrl.
 */
package com.socdm.d.adgeneration.interstitial;

import android.view.View;

import com.socdm.d.adgeneration.ADGListener;
import com.socdm.d.adgeneration.utils.LogUtils;

public final class b implements Runnable {
    public final int a;
    public final d_2 b;

    public b(final d_2 host, final int kind) {
        this.a = kind;
        this.b = host;
    }

    @Override
    public final void run() {
        // Each branch logs the event name first, so with no listener set only the log remains.
        switch (this.a) {
            case 0:
                ADGInterstitial.e(this.b.a).setVisibility(View.VISIBLE);
                LogUtils.d("onReceiveAd");
                final ADGListener onInterstitialListener = ADGInterstitial.f(this.b.a);
                if (onInterstitialListener != null) {
                    onInterstitialListener.onReceiveAd();
                }
                break;
            default:
                LogUtils.d("onAdClicked");
                final ADGListener l = ADGInterstitial.f(this.b.a);
                if (l != null) {
                    l.onClickAd();
                    final ADGListener c = ADGInterstitial.f(this.b.a);
                    c.onOpenUrl();
                    break;
                }
        }
    }
}
