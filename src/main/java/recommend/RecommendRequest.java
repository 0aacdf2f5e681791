/*
 * Callback that runs after the secret-key step. On success it builds a GET URL for
 * /v2/recommends/get from the app flag, the locale, each entry of the given map, and an optional
 * search word with its start offset. It then enqueues the call through the loader with a
 * ResponseCallback. On failure it hands the code and error to the loader, which reports them on
 * the main thread.
 */
package recommend;

import android.text.TextUtils;

import info.selvatia.android.inputmethod.japanese.net.ResponseCallback;
import info.selvatia.android.net.AuthCallback;

import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class RecommendRequest implements AuthCallback {
    public final RecommendLoader loader;
    public final boolean appFlag;
    public final String locale;
    public final String word;
    public final int start;
    public final OkHttpClient client;

    public RecommendRequest(RecommendLoader loader, boolean appFlag, String locale, String word, int start, OkHttpClient client) {
        this.loader = loader;
        this.appFlag = appFlag;
        this.locale = locale;
        this.word = word;
        this.start = start;
        this.client = client;
    }

    @Override
    public final void onError(int code, Throwable error) {
        this.loader.showError(code, error);
    }

    @Override
    public final void onSuccess(Map params) {
        HttpUrl.Builder builder = new HttpUrl.Builder().encodedPath("/v2/recommends/get").setQueryParameter("ua", this.appFlag ? "y" : "n").setQueryParameter("nl", this.locale);
        // Map entries are set after ua and nl, so a key with the same name replaces those values.
        // Keys and values must be Strings, or the cast throws.
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            builder.setQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        String str = this.word;
        // An empty or null word removes both word and start, so an unfiltered fetch sends no
        // offset.
        if (!TextUtils.isEmpty(str)) {
            builder.setQueryParameter("word", str).setQueryParameter("start", String.valueOf(this.start));
        } else {
            builder.removeAllQueryParameters("word").removeAllQueryParameters("start");
        }
        int i = RecommendLoader.DEFAULT_ID;
        this.loader.newGetCall(this.client, builder, "b").enqueue(new ResponseCallback(this, 6));
    }
}
