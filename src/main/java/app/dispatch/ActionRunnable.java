/*
 * Wraps an la_2 and an integer code so that one Runnable class can later make one of three static
 * la_2 calls on that object, chosen when run() fires.
 */
package app.dispatch;

import com.inmobi.media.la_2;

public final class ActionRunnable implements Runnable {
    public final int opcode;
    public final la_2 target;

    public ActionRunnable(la_2 target, int i) {
        this.opcode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 0 and 1 pick a and c; any other value, including a negative one, falls through to
        // b.
        switch (this.opcode) {
            case 0:
                la_2.a(this.target);
                return;
            case 1:
                la_2.c(this.target);
                return;
            default:
                la_2.b(this.target);
                return;
        }
    }
}
