package org.dorsabex.android.inputmethod.japanese;

import android.widget.Toast;

import auth.LogoutListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import info.selvatia.android.inputmethod.japanese.R;

public final class LogoutCompleteListener implements OnCompleteListener, LogoutListener {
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
}
