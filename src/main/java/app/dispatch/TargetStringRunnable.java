/*
 * Pairs an r5_2 with a String so that one of three two-argument r5_2 methods can receive both
 * later.
 */
package app.dispatch;

import com.inmobi.media.r5_2;

public final class TargetStringRunnable implements Runnable {
    public final int opcode;
    public final String value;
    public final r5_2 wrapper;

    public TargetStringRunnable(r5_2 wrapper, String str, int i) {
        this.opcode = i;
        this.value = str;
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        // Code 0 maps to c, code 1 to a and any other code to b, and each receives the same stored
        // String.
        switch (this.opcode) {
            case 0:
                r5_2.c(this.wrapper, this.value);
                return;
            case 1:
                r5_2.a(this.wrapper, this.value);
                return;
            default:
                r5_2.b(this.wrapper, this.value);
                return;
        }
    }
}
