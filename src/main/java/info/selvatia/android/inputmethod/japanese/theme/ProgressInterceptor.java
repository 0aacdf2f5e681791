/*
 * OkHttp interceptor that sends the request on unchanged, then swaps the response body for a
 * ProgressResponseBody wrapping the original body and the listener given to the constructor.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import info.selvatia.android.net.ProgressResponseBody;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ProgressInterceptor
    implements Interceptor
{
  public final com.google.android.exoplayer2.z_2 progressListener;

  public ProgressInterceptor(final com.google.android.exoplayer2.z_2 progressListener) {
    this.progressListener = progressListener;
  }

  @Override
  public Response intercept(final Chain chain) throws IOException {
    Request request = chain.request();
    Response originalResponse = chain.proceed(request);
    final ProgressResponseBody responseBody = new ProgressResponseBody(originalResponse.body(),
        progressListener);
    // newBuilder copies status, headers and the other response fields, so only the body differs
    // from what the chain returned.
    return originalResponse.newBuilder()
        .body(responseBody)
        .build();
  }
}
