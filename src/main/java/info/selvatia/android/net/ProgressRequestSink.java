/*
 * Okio sink that forwards each upload write, then adds the bytes to a running total. It updates or
 * removes notification 1 in proportion to the request body's content length.
 */
package info.selvatia.android.net;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.callback.DeferredTask;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ProgressRequestSink extends ForwardingSink {
    final public ProgressRequestBody requestBody;
    public long bytesWritten= 0;

    public ProgressRequestSink(ProgressRequestBody requestBody, Sink delegate) {
        super(delegate);
        this.requestBody = requestBody;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);

        // The count grows only after the delegate has accepted the bytes, so a write that throws
        // does not advance progress.
        long written = this.bytesWritten + byteCount;
        this.bytesWritten = written;
        DeferredTask notification = this.requestBody.notification;
        // The length is read again from the wrapped body on every write.
        long contentLength = this.requestBody.contentLength();
        // DeferredTask kind 24 holds the notification manager and the progress builder.
        NotificationManagerCompat manager = (NotificationManagerCompat) notification.fragment;
        NotificationCompat.Builder builder = (NotificationCompat.Builder) notification.activity;

        // Upload finished: remove the progress notification
        if (written >= contentLength) {
            manager.cancel(1);
        } else {
            // Scale of 100; for example, 2048 of 8192 bytes gives 25. The false argument makes the
            // bar determinate.
            builder.setProgress(100, (int) ((double) written / contentLength * 100.0), false);
            manager.notify(1, builder.build());
        }
    }
}
