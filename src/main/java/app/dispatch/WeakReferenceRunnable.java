/*
 * Defers a WeakReference to v7.b for code 0 or to v7.a for other codes. Because only a weak
 * reference is held, the referent can be collected before run() fires, so get() may return null by
 * then.
 */
package app.dispatch;

import com.inmobi.media.v7;

import java.lang.ref.WeakReference;

public final class WeakReferenceRunnable implements Runnable {
    public final int opcode;
    public final WeakReference reference;

    public WeakReferenceRunnable(WeakReference weakReference, int i) {
        this.opcode = i;
        this.reference = weakReference;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                v7.b(this.reference);
                return;
            default:
                v7.a(this.reference);
                return;
        }
    }
}
