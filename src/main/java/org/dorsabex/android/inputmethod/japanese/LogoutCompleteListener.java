package org.dorsabex.android.inputmethod.japanese;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;

import auth.LogoutListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;

import info.selvatia.android.inputmethod.japanese.R;

/**
 * Serves the settings screen twice: as the drawer's item listener, and as the logout callback.
 */
public final class LogoutCompleteListener
        implements OnCompleteListener, LogoutListener, NavigationView.OnNavigationItemSelectedListener {
    public final MainSettingsActivity activity;

    public LogoutCompleteListener(MainSettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the logout toast whenever the task finishes, whether it succeeded or failed; the
     * result is not inspected.
     */
    @Override
    public final void onComplete(Task task) {
        Toast.makeText(activity.getApplicationContext(), R.string.logged_out_successfully, Toast.LENGTH_LONG).show();
    }

    /**
     * A drawer item does what the same options menu item does; the drawer is closed first.
     */
    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (activity.drawerLayout != null) {
            activity.drawerLayout.closeDrawers();
        }
        return activity.onOptionsItemSelected(item);
    }
}
