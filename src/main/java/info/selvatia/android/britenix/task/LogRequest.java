/*
 * Shared call holder for log posts; notifyError hands this object, the response code and the error
 * to a runnable posted on the main looper.
 */
package info.selvatia.android.britenix.task;

import android.os.Handler;
import android.os.Looper;

import info.selvatia.android.net.CallHolder;

public final class LogRequest extends CallHolder {
    public static final LogRequest INSTANCE = new LogRequest();

    public final void notifyError(final int responseCode, final Throwable e) {
        new Handler(Looper.getMainLooper())
                .post(new androidx.profileinstaller.a_2(this, responseCode, e, 17));
    }
}
