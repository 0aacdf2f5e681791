/*
 * Stores an r5_2, a boolean and a String so they can be passed together to r5_2.a or r5_2.b when
 * the Runnable runs.
 */
package app.dispatch;

import com.inmobi.media.r5_2;

public final class FlaggedTextRunnable implements Runnable {
    public final int opcode;
    /**
     * Despite its name, this holds the boolean argument, which is passed second.
     */
    public final boolean target;
    public final r5_2 value;
    public final String what;

    public FlaggedTextRunnable(r5_2 value, boolean z, String str, int i) {
        this.opcode = i;
        this.value = value;
        this.target = z;
        this.what = str;
    }

    @Override
    public final void run() {
        // Code 0 calls a; every other code calls b.
        switch (this.opcode) {
            case 0:
                r5_2.a(this.value, this.target, this.what);
                return;
            default:
                r5_2.b(this.value, this.target, this.what);
                return;
        }
    }
}
