/*
 * Defers one of four static p5_2 calls on a stored p5_2, chosen by the code passed in.
 */
package app.dispatch;

import com.inmobi.media.p5_2;

public final class RunnableAction implements Runnable {
    public final int opcode;
    public final p5_2 runTask;

    public RunnableAction(p5_2 runTask, int i) {
        this.opcode = i;
        this.runTask = runTask;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 run c, d and e; every other code runs b.
        switch (this.opcode) {
            case 0:
                p5_2.c(this.runTask);
                return;
            case 1:
                p5_2.d(this.runTask);
                return;
            case 2:
                p5_2.e(this.runTask);
                return;
            default:
                p5_2.b(this.runTask);
                return;
        }
    }
}
