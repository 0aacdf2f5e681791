/*
 * Forwards touch events, with their view and MotionEvent, to one of four o3_2 methods on a stored
 * o3_2, chosen by a fixed code.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.o3_2;

public final class TouchListener implements View.OnTouchListener {
    public final int opcode;
    public final o3_2 target;

    public TouchListener(o3_2 target, int i) {
        this.opcode = i;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Codes 0, 1 and 2 map to d, a and c; other codes map to b.
        switch (this.opcode) {
            case 0:
                return o3_2.d(this.target, view, motionEvent);
            case 1:
                return o3_2.a(this.target, view, motionEvent);
            case 2:
                return o3_2.c(this.target, view, motionEvent);
            default:
                return o3_2.b(this.target, view, motionEvent);
        }
    }
}
