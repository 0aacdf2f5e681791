/*
 * Holds an l8_2 and a code so that run() can later call l8_2.B, l8_2.C or l8_2.A on it.
 */
package app.dispatch;

import com.inmobi.media.l8_2;

public final class TargetOpRunnable implements Runnable {
    public final int opcode;
    public final l8_2 target;

    public TargetOpRunnable(l8_2 target, int i) {
        this.opcode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Code 0 gives B, code 1 gives C, and anything else gives A.
        switch (this.opcode) {
            case 0:
                l8_2.B(this.target);
                return;
            case 1:
                l8_2.C(this.target);
                return;
            default:
                l8_2.A(this.target);
                return;
        }
    }
}
