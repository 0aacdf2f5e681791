/*
 * Dismissal callback that removes the snackbar's container view from the window manager held in
 * SnackbarParams once the bar goes away. SnackbarHost registers it with mode 0 for the plain bar
 * and 1 for the tutorial bar; both constructor branches store the same fields.
 */
package app.onboarding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarCallback extends BaseTransientBottomBar.BaseCallback {

    public final SnackbarParams config;

    public final CoordinatorLayout parent;
    public final View content;

    /**
     * Recorded but not read by onDismissed, so both modes remove the container in the same way.
     */
    public final int mode;

    public SnackbarCallback(SnackbarParams params, CoordinatorLayout parent, FrameLayout container, int mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 1:
                this.config = params;
                this.parent = parent;
                this.content = container;
                break;
            default:
                this.config = params;
                this.parent = parent;
                this.content = container;
                break;
        }
    }

    /** Once the bar is dismissed, the overlay window that holds it is taken off the screen. */
    @Override
    public void onDismissed(Object bar, int event) {
        config.windowManager.removeView(content);
    }
}
