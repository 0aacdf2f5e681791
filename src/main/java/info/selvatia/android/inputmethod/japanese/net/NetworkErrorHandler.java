/*
 * Holds an optional error listener on top of CallHolder. It turns a failure into a task that is
 * posted to the main looper with this handler, the throwable and the code, so callers on worker
 * threads never touch the UI thread directly.
 */
package info.selvatia.android.inputmethod.japanese.net;

import android.os.Handler;
import android.os.Looper;

import info.selvatia.android.net.CallHolder;

public final class NetworkErrorHandler extends CallHolder {
    public static final int DEFAULT_CODE = 0;
    public final androidx.core.view.inputmethod.a_2 listener;

    public NetworkErrorHandler(androidx.core.view.inputmethod.a_2 listener) {
        super();
        this.listener = listener;
    }

    public final void notifyError(int code, Throwable throwable) {
        // With a null listener nothing is posted, so errors are silently dropped.
        if (listener == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new androidx.profileinstaller.a_2(this, throwable, code, 11));
    }
}
