/*
 * Click listener that dismisses the ADGInterstitial it was built with.
 */
package com.socdm.d.adgeneration.interstitial;

import android.view.View;

public final class e_2 implements View.OnClickListener {
    public final ADGInterstitial a;

    public e_2(final ADGInterstitial interstitial) {
        this.a = interstitial;
    }

    @Override
    public void onClick(final View v) {
        a.dismiss();
    }
}
