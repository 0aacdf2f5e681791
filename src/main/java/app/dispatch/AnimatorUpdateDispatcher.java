/*
 * Forwards each ValueAnimator frame to q0_2 along with a captured n7_2.a_2 and View, so one
 * listener class serves two update handlers, picked by the code fixed at construction.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.n7_2;
import com.inmobi.media.q0_2;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int opcode;
    public final n7_2.a_2 target;
    public final View view;

    public AnimatorUpdateDispatcher(n7_2.a_2 target, View view, int i) {
        this.opcode = i;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Code 0 routes to q0_2.b and anything else to q0_2.a; the animator passed on is the one
        // reporting this frame.
        switch (this.opcode) {
            case 0:
                q0_2.b(this.target, this.view, valueAnimator);
                return;
            default:
                q0_2.a(this.target, this.view, valueAnimator);
                return;
        }
    }
}
