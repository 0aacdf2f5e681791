/*
 * Lets one Runnable class trigger any of six static j1_2 methods on a stored j1_2, with the choice
 * fixed by the code given at construction.
 */
package app.dispatch;

import com.inmobi.media.j1_2;

public final class ReferenceRunnable implements Runnable {
    public final int opcode;
    public final j1_2 target;

    public ReferenceRunnable(j1_2 target, int i) {
        this.opcode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 0 to 4 map to e, g, h, f and d in that order; any other value, such as 5 or -1,
        // falls through to c.
        switch (this.opcode) {
            case 0:
                j1_2.e(this.target);
                return;
            case 1:
                j1_2.g(this.target);
                return;
            case 2:
                j1_2.h(this.target);
                return;
            case 3:
                j1_2.f(this.target);
                return;
            case 4:
                j1_2.d(this.target);
                return;
            default:
                j1_2.c(this.target);
                return;
        }
    }
}
