/*
 * Defers one of three single-argument static r5_2 calls on a stored r5_2.
 */
package app.dispatch;

import com.inmobi.media.r5_2;

public final class TargetRunnable implements Runnable {
    public final int opcode;
    public final r5_2 wrapper;

    public TargetRunnable(r5_2 wrapper, int i) {
        this.opcode = i;
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        // Code 0 runs c, code 1 runs b and every other code runs a, so the numbering does not
        // follow the letters.
        switch (this.opcode) {
            case 0:
                r5_2.c(this.wrapper);
                return;
            case 1:
                r5_2.b(this.wrapper);
                return;
            default:
                r5_2.a(this.wrapper);
                return;
        }
    }
}
