/*
 * Animator listener that closes the given drawer at once when an animation ends and then sets the
 * layout's scrim color. Both references are stored as Object and cast back on each use.
 */
package navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Closes the drawer without animation and restores the default scrim color once the animation ends.
 */
public final class DrawerCloseAnimatorListener extends AnimatorListenerAdapter {
    public final Object drawerLayout;
    public final Object drawerView;

    public DrawerCloseAnimatorListener(DrawerLayout drawerLayout, View drawerView) {
        this.drawerLayout = drawerLayout;
        this.drawerView = drawerView;
    }

    /**
     * The scrim constant is the same value ScrimColors takes its alpha from, so the two stay
     * consistent.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        ((DrawerLayout) this.drawerLayout).closeDrawer((View) this.drawerView, false);
        ((DrawerLayout) this.drawerLayout).setScrimColor(-1728053248);
    }
}
