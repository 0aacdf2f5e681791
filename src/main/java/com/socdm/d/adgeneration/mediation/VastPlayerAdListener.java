package com.socdm.d.adgeneration.mediation;

import android.widget.FrameLayout;

import com.socdm.d.adgeneration.video.ADGPlayerAdListener;
import com.socdm.d.adgeneration.video.ADGPlayerError;

/**
 * Relays video player events to the VAST mediation's listener; when the player is ready it reports
 * the ad as received, mounts a new container in the mediation's layout and has the player show the
 * ad in it.
 */
public final class VastPlayerAdListener implements ADGPlayerAdListener {

    public final VASTMediation mediation;

    public VastPlayerAdListener(VASTMediation mediation) {
        this.mediation = mediation;
    }

    @Override
    public final void onClickAd() {
        if (this.mediation.listener != null) {
            this.mediation.listener.onClickAd();
        }
    }

    @Override
    public final void onFailedToPlayAd(ADGPlayerError error) {
        this.mediation.listener.onFailedToReceiveAd();
    }

    @Override
    public final void onReadyToPlayAd() {
        this.mediation.listener.onReceiveAd();
        FrameLayout child = new FrameLayout(this.mediation.ct);
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height; gravity 17 is Gravity.CENTER, so
        // the container spans the layout and is centred.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -2);
        lp.gravity = 17;
        child.setLayoutParams(lp);
        this.mediation.layout.addView(child);
        VASTMediation.getPlayer(this.mediation).showAd(child);
    }

    @Override
    public final void onStartVideo() {
    }
}
