/*
 * Defers a HashMap to yb.b for code 0, or to yb.a for any other code, when run() is called. The
 * same map instance that was stored is the one passed on.
 */
package app.dispatch;

import com.inmobi.media.yb;

import java.util.HashMap;

public final class HashMapRunnable implements Runnable {
    public final int opcode;
    public final HashMap target;

    public HashMapRunnable(HashMap hashMap, int i) {
        this.opcode = i;
        this.target = hashMap;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                yb.b(this.target);
                return;
            default:
                yb.a(this.target);
                return;
        }
    }
}
