/*
 * Builds and sends the rank request once the secret fetch completes. onSuccess turns the returned
 * map into query parameters on /v2/logs/rank and enqueues a GET call obtained from the sender,
 * while onError passes the failure back to the sender. All request settings are fixed at
 * construction.
 */
package app.rank;

import android.text.TextUtils;

import info.selvatia.android.inputmethod.japanese.net.ResponseCallback;
import info.selvatia.android.net.AuthCallback;

import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class RankLogRequest implements AuthCallback {
    public final RankLogSender sender;
    public final boolean uaEnabled;
    public final String lang;
    public final String word;
    public final int start;
    public final OkHttpClient httpClient;

    public RankLogRequest(RankLogSender rankLogSender, boolean uaEnabled, String lang, String word, int start, OkHttpClient okHttpClient) {
        this.sender = rankLogSender;
        this.uaEnabled = uaEnabled;
        this.lang = lang;
        this.word = word;
        this.start = start;
        this.httpClient = okHttpClient;
    }

    @Override // info.selvatia.android.net.AuthCallback
    public final void onError(int i, Throwable th) {
        this.sender.reportError(i, th);
    }

    @Override // info.selvatia.android.net.AuthCallback
    public final void onSuccess(Map map) {
        HttpUrl.Builder encodedPath = new HttpUrl.Builder().encodedPath("/v2/logs/rank");
        encodedPath.setQueryParameter("ua", this.uaEnabled ? "y" : "n").setQueryParameter("nl", this.lang);
        // Map entries are applied after ua and nl, and setQueryParameter replaces existing values,
        // so a map key named ua or nl overrides them.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            encodedPath.setQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        // word and start are set last, so they always reflect this request. For an empty or null
        // word, both are removed even if the map supplied them; otherwise word "cat" with start 0
        // gives word=cat&start=0.
        if (TextUtils.isEmpty(this.word)) {
            encodedPath.removeAllQueryParameters("word").removeAllQueryParameters("start");
        } else {
            encodedPath.setQueryParameter("word", this.word).setQueryParameter("start", String.valueOf(this.start));
        }
        this.sender.newGetCall(this.httpClient, encodedPath, "b").enqueue(new ResponseCallback(this, 5));
    }
}
