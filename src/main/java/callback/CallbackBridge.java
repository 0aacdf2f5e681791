package callback;

import app.tasks.Task2;

import info.selvatia.android.net.ResultCallback;

import java.util.Map;

/**
 * Passes an answer on to another callback; a picks which. Case 24 ends Task2's token check after a
 * refresh: the parameters, which now carry the new access_token, or the refresh error go to the
 * task's own callback.
 */
public final class CallbackBridge implements ResultCallback {
    public final int a;
    public final Object b;
    public final Object c;

    public CallbackBridge(int type, Object target, Object argument) {
        this.a = type;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void onSuccess(Map params) {
        switch (this.a) {
            case 24:
                ((ResultCallback) ((Task2) this.b).callback).onSuccess(params);
                return;
            default:
                throw new IllegalArgumentException("unknown case " + this.a);
        }
    }

    @Override
    public final void onError(int code, Throwable error) {
        switch (this.a) {
            case 24:
                ((ResultCallback) ((Task2) this.b).callback).onError(code, error);
                return;
            default:
                throw new IllegalArgumentException("unknown case " + this.a);
        }
    }
}
