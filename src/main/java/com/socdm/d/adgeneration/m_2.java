/*
 * Maps its kind to the f_2 code it posts: kind 0 posts 2, kind 1 posts 3, and any other kind posts
 * 4. Each run re-reads the weak reference and cancels the task once the ad has been collected.
 */
package com.socdm.d.adgeneration;

import java.lang.ref.WeakReference;
import java.util.TimerTask;

// Timer task that posts an ADG action (selected by a) to the ad's handler while the ad is alive.
public final class m_2 extends TimerTask {
    public final int a;
    public final WeakReference b;

    public m_2(final ADG adg, final int kind) {
        super();
        this.a = kind;
        // The weak reference lets the ADG be garbage collected while a timer still holds this
        // task.
        b = new WeakReference<>(adg);
    }

    @Override
    public final void run() {
        final WeakReference adgRef = this.b;
        final int kind = this.a;
        switch (kind) {
            case 0:
                final ADG adg = (ADG) adgRef.get();

                if (adg == null) {
                    // cancel stops later runs, so a collected ad is not checked again.
                    cancel();
                } else {
                    ADG.l(adg).post(new f_2(adg, 2));
                }
                break;
            case 1:
                final ADG adg2 = (ADG) adgRef.get();

                if (adg2 == null) {
                    cancel();
                } else {
                    ADG.l(adg2).post(new f_2(adg2, 3));
                }
                break;
            default:
                final ADG adg3 = (ADG) adgRef.get();

                if (adg3 == null) {
                    cancel();
                } else {
                    ADG.l(adg3).post(new f_2(adg3, 4));
                }
                break;
        }
    }
}
