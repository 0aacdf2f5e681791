/*
 * Downloads one URL with Retrofit and OkHttp, writes the body to a file in the app cache
 * directory, and reports the outcome to a DownloadListener through a main-looper handler. start
 * builds a client whose network interceptor feeds progressListener, then enqueues the GET. On a
 * response it picks a media type, names the file with cacheFile and copies the body with
 * writeBody. The call is kept in a field so that cancel can stop it, and a canceled call ends in
 * onFailure with status -1.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class ThemeDownloader {
    /**
     * Left null, it is filled from the first usable response's Content-Type and then kept, so
     * later start calls on the same instance reuse that type instead of reading their own.
     */
    public MediaType mediaType;
    public Call call;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static File cacheFile(Context context, String url, MediaType mediaType) {
        String subtype = mediaType.subtype();
        File cacheDir = context.getCacheDir();
        StringBuilder sb = new StringBuilder();
        // The name is w0_2.s(url), a dot and the media subtype, so with type video/mp4 the name
        // ends in ".mp4".
        sb.append(org.dorsabex.android.inputmethod.japanese.w0_2.s(url));
        sb.append(".");
        sb.append(subtype);
        return new File(cacheDir, sb.toString());
    }

    public static void writeBody(
            ResponseBody body, File file) throws IOException {
        // Try-with-resources closes both streams on every exit, including a read or write
        // IOException, which then propagates to the caller.
        try (InputStream input = body.byteStream();
                OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[4096];
            while (true) {
                int read = input.read(buf);
                // read returns -1 only at end of stream, and every other count is written as it
                // is.
                if (read != -1) {
                    out.write(buf, 0, read);
                } else {
                    out.flush();
                    return;
                }
            }
        }
    }

    /** Receives a download's file (on the main thread), or the HTTP status and cause it failed with. */
    public interface DownloadListener<T> {
        void onFailure(int statusCode, Throwable throwable);

        void onSuccess(String filePath, T result);
    }

    /**
     * Downloads url into its cache file (see cacheFile; the type is the one set, else the body's),
     * reporting progress to progressListener, as the theme preview downloads a theme's file.
     */
    public void start(Context context, String url, DownloadListener listener,
            com.google.android.exoplayer2.z_2 progressListener) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new ProgressInterceptor(progressListener)).build();
        android.net.Uri uri = android.net.Uri.parse(url);
        // Retrofit needs a base URL, so only the scheme and authority of url are kept here. The
        // @Url argument then supplies the full absolute url when the call runs.
        String baseUrl = new android.net.Uri.Builder().scheme(uri.getScheme())
                .encodedAuthority(uri.getEncodedAuthority()).build().toString();
        this.call = new Retrofit.Builder().baseUrl(baseUrl).client(client).build()
                .create(ThemeDownloadApi.class).downloadUrl(url);
        this.call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                // An HTTP error or a missing body reports the response's status code with a null
                // throwable.
                if (!response.isSuccessful() || body == null) {
                    handler.post(() -> listener.onFailure(response.code(), null));
                    return;
                }
                // With no preset type and no Content-Type on the body there is nothing to name the
                // file with, so the body is closed and the successful status code is reported as a
                // failure.
                if (mediaType == null && (mediaType = body.contentType()) == null) {
                    body.close();
                    handler.post(() -> listener.onFailure(response.code(), null));
                    return;
                }
                File file = cacheFile(context, url, mediaType);
                try {
                    // A write IOException reports status 0 together with the exception. On success
                    // the listener gets the path and the File itself as its result.
                    writeBody(body, file);
                    handler.post(() -> listener.onSuccess(file.getPath(), file));
                } catch (IOException e) {
                    handler.post(() -> listener.onFailure(0, e));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Status -1 marks a call stopped by cancel, and any other transport failure
                // reports 0.
                handler.post(() -> listener.onFailure(call.isCanceled() ? -1 : 0, t));
            }
        });
    }

    /** Cancels the running download, if any. */
    public void cancel() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }
}
