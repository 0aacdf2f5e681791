/*
 * On each global layout pass, reads the NavigationView's screen position into the view's shared l
 * array. That position, the hosting activity's window bounds and the navigation bar color decide
 * which of the four inset foregrounds are drawn. The menu panel is refreshed only when its at-top
 * flag changes, not on every pass. The top and bottom foregrounds are also gated by two boolean
 * fields of the view.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import viewsupport.NavigationMenuPanel;
import viewsupport.WindowBoundsHelper;

/**
 * Decides which inset foregrounds are drawn from the view's position on screen.
 */
public final class NavigationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationLayoutListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onGlobalLayout() {
        Activity activity;
        NavigationView navigationView = this.navigationView;
        navigationView.getLocationOnScreen(navigationView.l);
        boolean drawRight = true;
        boolean atTop = navigationView.l[1] == 0;
        NavigationMenuPanel menuPanel = navigationView.i;
        if (menuPanel.atScreenTop != atTop) {
            menuPanel.atScreenTop = atTop;
            menuPanel.refresh();
        }
        navigationView.setDrawTopInsetForeground(atTop && navigationView.o);
        int left = navigationView.l[0];
        // The left edge counts when the view starts at x=0 or lies fully off-screen to the left:
        // width 300 at x=-300 gives 300 + (-300) = 0.
        boolean drawLeft = left == 0 || navigationView.getWidth() + left == 0;
        navigationView.setDrawLeftInsetForeground(drawLeft);
        Context context = navigationView.getContext();
        // Walk the context wrappers up to the hosting activity, if any.
        while (true) {
            activity = null;
            // A context that is not a ContextWrapper ends the walk with activity null, and then
            // the bottom and right flags are not touched.
            if (!(context instanceof ContextWrapper)) {
                break;
            } else if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        if (activity != null) {
            Rect bounds = WindowBoundsHelper.getBounds(activity);
            int navigationBarColor = activity.getWindow().getNavigationBarColor();
            int alpha = Color.alpha(navigationBarColor);
            // The view is at the bottom when its y equals the window height minus its own height,
            // e.g. y=200 for a 1800-high view in a 2000-high window.
            boolean atBottom = bounds.height() - navigationView.getHeight() == navigationView.l[1];
            // A fully transparent navigation bar color (alpha 0) turns the bottom foreground off.
            boolean navigationBarVisible = alpha != 0;
            boolean drawBottom = atBottom && navigationBarVisible && navigationView.p;
            navigationView.setDrawBottomInsetForeground(drawBottom);
            // The right edge holds when x equals the window width, just off-screen, or the width
            // minus the view width, flush right: 1080 - 400 = 680.
            if (bounds.width() != navigationView.l[0]) {
                if (bounds.width() - navigationView.getWidth() != navigationView.l[0]) {
                    drawRight = false;
                }
            }
            navigationView.setDrawRightInsetForeground(drawRight);
        }
    }
}
