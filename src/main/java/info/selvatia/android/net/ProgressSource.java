/*
 * Okio source that counts the bytes read from a response and schedules a ProgressUpdater on the
 * body's main-thread handler after each read.
 */
package info.selvatia.android.net;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

public final class ProgressSource extends ForwardingSource {
    final public ProgressResponseBody body;

    public long bytesRead = 0;

    public ProgressSource(ProgressResponseBody body, BufferedSource delegate) {
	super(delegate);
	this.body= body;
    }

    @Override public long read(Buffer sink, long byteCount) throws IOException {
	long read = super.read(sink, byteCount);

	// End of stream returns -1, which adds nothing to the count.
	bytesRead += (read != -1) ? read : 0;

	if(body.progressListener != null ) {
	    body.handler.post(new ProgressUpdater(this,read));
	}

	return read;
    }
}
