/*
 * OkHttp request body that forwards length and type to a wrapped body. While writing, it routes
 * the bytes through a ProgressRequestSink so that upload progress reaches the DeferredTask's
 * notification.
 */
package info.selvatia.android.net;

import app.callback.DeferredTask;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

public final class ProgressRequestBody extends RequestBody {
    final public RequestBody delegate;
    final public DeferredTask notification;

    public ProgressRequestBody(RequestBody delegate, DeferredTask notification) {
        this.delegate = delegate;
        this.notification= notification;
    }

    @Override
    public long contentLength() {
        try {
            return this.delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // -1 is OkHttp's value for an unknown length.
        return -1;
    }

    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(new ProgressRequestSink(this, sink));
        this.delegate.writeTo(bufferedSink);
        // Flushing pushes the last buffered bytes through the counting sink before writeTo
        // returns.
        bufferedSink.flush();
    }
}
