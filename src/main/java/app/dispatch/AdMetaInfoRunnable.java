/*
 * Captures an l8_2 and an AdMetaInfo so the pair can be handed to l8_2.F or l8_2.D later, on
 * whatever thread runs this Runnable.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.l8_2;

public final class AdMetaInfoRunnable implements Runnable {
    public final int opcode;
    public final AdMetaInfo value;
    public final l8_2 wrapper;

    public AdMetaInfoRunnable(l8_2 wrapper, AdMetaInfo adMetaInfo, int i) {
        this.opcode = i;
        this.wrapper = wrapper;
        this.value = adMetaInfo;
    }

    @Override
    public final void run() {
        // Only code 0 selects F; every other value selects D.
        switch (this.opcode) {
            case 0:
                l8_2.F(this.wrapper, this.value);
                return;
            default:
                l8_2.D(this.wrapper, this.value);
                return;
        }
    }
}
