/*
 * Carries an r5_2 and two Strings to one of five three-argument r5_2 methods, chosen by the code
 * fixed at construction.
 */
package app.dispatch;

import com.inmobi.media.r5_2;

public final class TargetTextPairRunnable implements Runnable {
    public final int opcode;
    public final String value;
    public final String what;
    public final r5_2 wrapper;

    /**
     * str is stored as value and str2 as what, and run() passes them on in that order.
     */
    public TargetTextPairRunnable(r5_2 wrapper, String str, String str2, int i) {
        this.opcode = i;
        this.wrapper = wrapper;
        this.value = str;
        this.what = str2;
    }

    @Override
    public final void run() {
        // Codes 0 to 3 select a, d, b and c; any other code selects e.
        switch (this.opcode) {
            case 0:
                r5_2.a(this.wrapper, this.value, this.what);
                return;
            case 1:
                r5_2.d(this.wrapper, this.value, this.what);
                return;
            case 2:
                r5_2.b(this.wrapper, this.value, this.what);
                return;
            case 3:
                r5_2.c(this.wrapper, this.value, this.what);
                return;
            default:
                r5_2.e(this.wrapper, this.value, this.what);
                return;
        }
    }
}
