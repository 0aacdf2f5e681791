package info.selvatia.android.net;

import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Base of the requesters that talk to the API host with plain OkHttp calls. The callers fill the
 * path (and, for GET, the query); this class adds https and the API host, tags the request and
 * keeps the last call so that it can be cancelled.
 */
public abstract class CallHolder {
    public Call call;

    /** Builds a form-encoded POST of params to the url. */
    public Call newPostCall(OkHttpClient client, HttpUrl.Builder url, String tag, Map params) {
        FormBody.Builder form = new FormBody.Builder();
        Iterator iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() != null && entry.getValue() != null) {
                form.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        Request request = new Request.Builder()
                .url(completeUrl(url))
                .post(form.build())
                .tag(tag)
                .build();
        this.call = client.newCall(request);
        return this.call;
    }

    /** Builds a GET of the url, whose query the caller has already set. */
    public Call newGetCall(OkHttpClient client, HttpUrl.Builder url, String tag) {
        Request request = new Request.Builder()
                .url(completeUrl(url))
                .get()
                .tag(tag)
                .build();
        this.call = client.newCall(request);
        return this.call;
    }

    public void cancel() {
        if (this.call != null && !this.call.isCanceled()) {
            this.call.cancel();
        }
    }

    private static HttpUrl completeUrl(HttpUrl.Builder url) {
        return url.scheme("https")
                .host(AppRetrofitNetworking.Host.getHost(AppRetrofitNetworking.Host.API))
                .build();
    }
}
