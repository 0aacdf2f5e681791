/*
 * Sends an indict vote for one emoticon after SecretKeyManager supplies auth parameters. These are
 * added after emoticons_id, so a same-named auth parameter replaces it, and the call is enqueued
 * with a ResponseCallback; errors are passed to the requester.
 */
package britenix.dictionary;

import info.selvatia.android.inputmethod.japanese.net.ResponseCallback;
import info.selvatia.android.net.AuthCallback;

import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class IndictVoteCallback implements AuthCallback {
    public final IndictVoteRequester requester;
    public final int emoticonsId;
    public final OkHttpClient client;

    public IndictVoteCallback(IndictVoteRequester requester, int emoticonsId, OkHttpClient client) {
        this.requester = requester;
        this.emoticonsId = emoticonsId;
        this.client = client;
    }

    @Override
    public void onError(int code, Throwable throwable) {
        requester.notifyError(code, throwable);
    }

    @Override
    public void onSuccess(Map params) {
        HttpUrl.Builder builder = (new HttpUrl.Builder()).encodedPath("/v2/votes/indict")
                .setQueryParameter("emoticons_id", String.valueOf(this.emoticonsId));

        Iterator pair = params.entrySet().iterator();
        while (pair.hasNext()) {
            Map.Entry entry = (Map.Entry) pair.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            builder.setQueryParameter(key, value);
        }

        Call call = this.requester.newGetCall(this.client, builder, "m");
        Callback callback = new ResponseCallback(this, 3);
        call.enqueue(callback);
    }
}
