/* Stand-in for AndroidX recyclerview-selection (not served here). */
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/** Told when a long-pressed item starts to be dragged; true means the drag was handled. */
public interface OnDragInitiatedListener {
    boolean onDragInitiated(MotionEvent e);
}
