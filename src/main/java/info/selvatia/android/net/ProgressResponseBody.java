/*
 * OkHttp response body that forwards type and length to a wrapped body and exposes its bytes
 * through a ProgressSource. The ProgressSource posts progress runnables to the main-thread handler
 * held here.
 */
package info.selvatia.android.net;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.z_2;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {
    final public ResponseBody delegate;
    final public z_2 progressListener;
    final public Handler handler = new Handler(Looper.getMainLooper());

    public BufferedSource bufferedSource;


    public ProgressResponseBody(ResponseBody responseBody, z_2 progressListener) {
        this.delegate= responseBody;
        this.progressListener= progressListener;
    }
    @Override public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override public long contentLength() {
        return this.delegate.contentLength();
    }

    @Override public BufferedSource source() {
	// Built once and cached, so every source() call shares one stream and one byte count; a second
	// wrapper would start counting again.
	if (this.bufferedSource == null) {
	    BufferedSource source = this.delegate.source();
	    this.bufferedSource = Okio.buffer(new ProgressSource(this,source));
	}
	return this.bufferedSource;
    }
}
