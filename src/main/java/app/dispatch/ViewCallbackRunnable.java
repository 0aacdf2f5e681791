/*
 * Defers a call to e0_2.a with a stored e0_2, a KeyEvent.Callback, a long, a boolean and a d0_2.
 * The code decides whether the callback is cast to Activity or to View, and that cast picks which
 * overload of e0_2.a runs.
 */
package app.dispatch;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.d0_2;
import com.inmobi.media.e0_2;

public final class ViewCallbackRunnable implements Runnable {
    /**
     * Typed as KeyEvent.Callback, which both Activity and View implement, so it can hold either.
     * It must be an Activity when the code is 0 and a View otherwise, or the cast in run() throws
     * ClassCastException.
     */
    public final KeyEvent.Callback callback;
    public final int opcode;
    public final boolean param2;
    public final long view;
    public final d0_2 wrapper;
    public final e0_2 x;

    public ViewCallbackRunnable(e0_2 x, KeyEvent.Callback callback, long j, boolean z, d0_2 wrapper, int i) {
        this.opcode = i;
        this.x = x;
        this.callback = callback;
        this.view = j;
        this.param2 = z;
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                e0_2.a(this.x, (Activity) this.callback, this.view, this.param2, this.wrapper);
                return;
            default:
                e0_2.a(this.x, (View) this.callback, this.view, this.param2, this.wrapper);
                return;
        }
    }
}
