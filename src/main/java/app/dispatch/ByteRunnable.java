/*
 * Defers a call that passes a stored byte to either k0_2$c.a or xb.a.
 */
package app.dispatch;

import com.inmobi.media.k0_2$c;
import com.inmobi.media.xb;

public final class ByteRunnable implements Runnable {
    public final int opcode;
    /**
     * Held as Object because its runtime type must match the branch: a k0_2 for code 0 and an xb
     * otherwise, or run() throws ClassCastException.
     */
    public final Object target;
    public final byte value;

    public ByteRunnable(Object obj, byte b, int i) {
        this.opcode = i;
        this.target = obj;
        this.value = b;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                k0_2$c.a((com.inmobi.media.k0_2) this.target, this.value);
                return;
            default:
                xb.a((xb) this.target, this.value);
                return;
        }
    }
}
