/*
 * Binds a d7_2 to a code so that run() later calls one of four static d7_2 methods with it.
 */
package app.dispatch;

import com.inmobi.media.d7_2;

public final class DispatchRunnable implements Runnable {
    public final int opcode;
    public final d7_2 task;

    public DispatchRunnable(d7_2 task, int i) {
        this.opcode = i;
        this.task = task;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 map to b, e and d; any other code runs a.
        switch (this.opcode) {
            case 0:
                d7_2.b(this.task);
                return;
            case 1:
                d7_2.e(this.task);
                return;
            case 2:
                d7_2.d(this.task);
                return;
            default:
                d7_2.a(this.task);
                return;
        }
    }
}
