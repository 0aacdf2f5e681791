/*
 * Reacts to a broadcast carrying a status code and an optional throwable by reloading, showing a
 * toast or showing an error on the owner's theme list fragment.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import info.selvatia.android.inputmethod.japanese.R;

public final class ErrorBroadcastReceiver extends BroadcastReceiver {

    public final ThemeRefreshListener owner;

    public ErrorBroadcastReceiver(ThemeRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int code = intent.getIntExtra("code", 0);
        Throwable t = (Throwable)intent.getSerializableExtra("throwable");

        ThemeListFragment fragment = owner.fragment;
        // Any 2xx code, e.g. 204, reloads themes with 0; a missing code extra reads as 0 and falls
        // through to the throwable checks.
        if (200 <= code && code < 300) {
            fragment.loadThemes(0);
        } else if (t instanceof IllegalArgumentException) {
            Toast.makeText(fragment.getContext(), R.string.exception_unsupported_encoding, Toast.LENGTH_LONG).show();
        } else {
            fragment.showError(code, t);
        }
    }
}
