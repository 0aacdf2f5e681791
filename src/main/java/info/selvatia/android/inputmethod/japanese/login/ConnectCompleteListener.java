/*
 * Task completion listener that clears the stored OAuth tokens for its context once the task
 * finishes, whatever the outcome.
 */
package info.selvatia.android.inputmethod.japanese.login;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import info.selvatia.android.net.OAuthNetworking;

public final class ConnectCompleteListener implements OnCompleteListener {
    public final int mode;
    public final Context context;


    public ConnectCompleteListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }


    @Override
    public final void onComplete(Task task) {
        int mode = this.mode;
        Context params = this.context;
        // Both branches do the same work, so every mode value, 0 or any other, clears the tokens.
        switch (mode) {
            case 0:
                OAuthNetworking.instance.getClass();
                OAuthNetworking.clearTokens(params);
                return;
            default:
                OAuthNetworking.instance.getClass();
                OAuthNetworking.clearTokens(params);
        }
    }
}
