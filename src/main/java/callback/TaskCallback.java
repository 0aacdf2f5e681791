package callback;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import info.selvatia.android.net.ResultCallback;

import java.util.Map;

import notification.compat.NetworkErrorHandler;

/**
 * Ends a task shown by a dialog fragment; a picks the task. Case 22 is the login's error path:
 * the failure is reported and the progress dialog closes.
 */
public final class TaskCallback implements ResultCallback {
    public final int a;
    public final Object b;
    public final Context c;

    public TaskCallback(int type, Object target, Context context) {
        this.a = type;
        this.b = target;
        this.c = context;
    }

    @Override
    public final void onSuccess(Map params) {
    }

    @Override
    public final void onError(int code, Throwable error) {
        switch (this.a) {
            case 22: {
                DialogFragment fragment = (DialogFragment) this.b;
                NetworkErrorHandler.handleTransferError(this.c, code, error, null);
                if (fragment.isAdded()) {
                    fragment.dismissAllowingStateLoss();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown case " + this.a);
        }
    }
}
