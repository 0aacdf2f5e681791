/*
 * Routes touch events on a view to one of four static handlers on an ad activity, chosen by the
 * integer given at construction. The handler's boolean is returned unchanged from onTouch, so it
 * decides whether the event is consumed.
 */
package app.ad;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class InMobiTouchListener implements View.OnTouchListener {
    public final int type;
    public final InMobiAdActivity activity;

    public InMobiTouchListener(InMobiAdActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int type = this.type;
        InMobiAdActivity activity = this.activity;
        // Values 0, 1 and 2 each select their own handler; any other value, negative ones
        // included, falls through to the default.
        switch (type) {
            case 0:
                return InMobiAdActivity.b(activity, view, motionEvent);
            case 1:
                return InMobiAdActivity.c(activity, view, motionEvent);
            case 2:
                return InMobiAdActivity.d(activity, view, motionEvent);
            default:
                return InMobiAdActivity.a(activity, view, motionEvent);
        }
    }
}
