/*
 * Holds a Kotlin Function0 and hands it to b0_2.a for code 0, or to b0_2.c for any other code,
 * when run() is called.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {
    public final int opcode;
    public final Function0 target;

    public Function0Runnable(Function0 function0, int i) {
        this.opcode = i;
        this.target = function0;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                com.inmobi.media.b0_2.a(this.target);
                return;
            default:
                com.inmobi.media.b0_2.c(this.target);
                return;
        }
    }
}
