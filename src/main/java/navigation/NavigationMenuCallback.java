/*
 * Passes item selections from the NavigationView's menu to the listener in the view's j field.
 * That listener is cast to i0_2, and the item goes to onOptionsItemSelected on its a field. With
 * no listener set, the selection reports unhandled.
 */
package navigation;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.navigation.NavigationView;

import org.dorsabex.android.inputmethod.japanese.i0_2;

public final class NavigationMenuCallback implements MenuBuilder.Callback {
    public final NavigationView navigationView;

    public NavigationMenuCallback(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        ItemSelectedListener listener = this.navigationView.j;
        // Any other ItemSelectedListener type makes this cast throw.
        return listener != null && ((i0_2) listener).a.onOptionsItemSelected(item);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }
}
