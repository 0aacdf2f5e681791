/*
 * Bundles a c5_2, a String, a boolean and an s1_2 so that all four reach f2_2.a or f2_2.b together
 * when the Runnable runs.
 */
package app.dispatch;

import com.inmobi.media.c5_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.s1_2;

public final class MultiArgRunnable implements Runnable {
    public final int opcode;
    public final s1_2 target;
    public final boolean value;
    public final String what;
    public final c5_2 wrapper;

    /**
     * Arguments are stored as given and passed to f2_2 in this same order: wrapper, String,
     * boolean, then s1_2.
     */
    public MultiArgRunnable(c5_2 wrapper, String str, boolean z, s1_2 target, int i) {
        this.opcode = i;
        this.wrapper = wrapper;
        this.what = str;
        this.value = z;
        this.target = target;
    }

    @Override
    public final void run() {
        // Code 0 selects f2_2.a; all other codes select f2_2.b.
        switch (this.opcode) {
            case 0:
                f2_2.a(this.wrapper, this.what, this.value, this.target);
                return;
            default:
                f2_2.b(this.wrapper, this.what, this.value, this.target);
                return;
        }
    }
}
