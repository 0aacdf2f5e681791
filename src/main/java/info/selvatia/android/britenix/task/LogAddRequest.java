/*
 * Sends a tagged log entry to /v2/logs/add after authentication succeeds. onSuccess merges tag,
 * content and a device value of android into the map it is given, then enqueues a post through the
 * LogRequest on the given client. A failed authentication goes to LogRequest.notifyError.
 */
package info.selvatia.android.britenix.task;

import info.selvatia.android.inputmethod.japanese.net.ResponseCallback;
import info.selvatia.android.net.AuthCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class LogAddRequest implements AuthCallback {
    public final LogRequest logRequest;
    public final String tag;
    public final String content;
    public final OkHttpClient client;

    public LogAddRequest(final LogRequest logRequest,
                         final String tag,
                         final String content,
                         final OkHttpClient client) {
        this.logRequest = logRequest;
        this.tag = tag;
        this.content = content;
        this.client = client;
    }

    @Override
    public final void onSuccess(final Map map) {
        final HashMap<String, String> content = new HashMap<String, String>() { {
            put("tag", tag);
            // The qualified name is required because inside this initializer the plain name
            // content means the local map being declared, not the field.
            put("content", LogAddRequest.this.content);
            put("device", "android");
        } };

        map.putAll(content);

        final HttpUrl.Builder endpoint =
                new HttpUrl.Builder().encodedPath("/v2/logs/add");

        LogRequest instance = LogRequest.INSTANCE;

        logRequest.newPostCall(client, endpoint, "b", map)
                .enqueue(new ResponseCallback(this, 7));
    }

    @Override
    public final void onError(final int responseCode, final Throwable e) {
        logRequest.notifyError(responseCode, e);
    }
}
