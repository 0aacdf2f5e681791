/*
 * Forwards a view tree pre-draw callback to one of three static handlers chosen by type and
 * returns that handler's boolean, which decides whether the pending draw proceeds.
 */
package app.ads;

import android.view.ViewTreeObserver;

import com.applovin.impl.mediation.nativeAds.a.c_2;
import com.inmobi.media.j3_2;

import net.pubnative.lite.sdk.visibility.VisibilityTracker;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    public final Object target;
    public PreDrawDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override public final boolean onPreDraw() {
        // Types 0 and 1 pick fixed handlers and every other value reaches VisibilityTracker;
        // target must be of the matching class or the cast throws ClassCastException during
        // drawing.
        switch (type) {
            case 0: return c_2.b((c_2)target);
            case 1: return j3_2.a((j3_2)target);
            default: return VisibilityTracker.a((VisibilityTracker)target);
        }
    }
}
