/*
 * Reacts to drawer open and close events only when the drawer that moved is the NavigationView
 * this listener was built for, and ignores every other drawer in the layout. On close, the
 * handler's delegate, if one is set, releases the handler's target. On open, a w_2 task built from
 * the handler is posted to the drawer view's queue, so it runs after the current callback returns.
 */
package navigation;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.internal.w_2;
import com.google.android.material.navigation.NavigationView;

import drawercallback.DrawerCallbackDelegate;
import drawercallback.DrawerCallbackHandler;

public final class NavigationDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final NavigationView navigationView;

    public NavigationDrawerListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        NavigationView navigationView = this.navigationView;
        if (drawerView == navigationView) {
            DrawerCallbackHandler handler = navigationView.t;
            DrawerCallbackDelegate delegate = handler.delegate;
            // With no delegate set there is nothing to release, and the close does nothing.
            if (delegate != null) {
                delegate.release(handler.target);
            }
        }
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        NavigationView navigationView = this.navigationView;
        if (drawerView == navigationView) {
            DrawerCallbackHandler handler = navigationView.t;
            drawerView.post(new w_2(handler, 12));
        }
    }
}
