/*
 * Reports a failed interstitial load. It hides the view from ADGInterstitial.e, logs the error
 * code's name, and passes the code to the ADGListener if one is set.
 */
package com.socdm.d.adgeneration.interstitial;

import android.view.View;

import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;
import com.socdm.d.adgeneration.utils.LogUtils;

public final class c_2 implements Runnable {
    public final d_2 b;
    public final ADGConsts.ADGErrorCode a;

    public c_2(final d_2 host, final ADGConsts.ADGErrorCode errorCode) {
        this.b = host;
        this.a = errorCode;
    }

    @Override
    public final void run() {
        // GONE, unlike INVISIBLE, also removes the view from layout.
        ADGInterstitial.e(b.a).setVisibility(View.GONE);
        LogUtils.d("onFailedToReceiveAd (code:" + a.name() + ")");
        final ADGListener adgListener = ADGInterstitial.f(b.a);
        if (adgListener != null) {
            adgListener.onFailedToReceiveAd(a);
        }
    }
}
