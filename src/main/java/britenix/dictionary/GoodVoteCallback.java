/*
 * Sends a good vote for one emoticon once SecretKeyManager provides auth parameters. The id and
 * vote type go in first, then every auth parameter, and the call is enqueued with a
 * ResponseCallback; errors go back to the requester for posting to the main thread.
 */
package britenix.dictionary;

import info.selvatia.android.inputmethod.japanese.net.ResponseCallback;
import info.selvatia.android.britenix.everyone.GoodRequest;
import info.selvatia.android.net.AuthCallback;

import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class GoodVoteCallback implements AuthCallback {
    public final GoodVoteRequester requester;
    public final int emoticonsId;
    /**
     * SAVED when the vote comes from saving a favorite, LIKED when chosen in the options dialog;
     * it is sent as its toString value.
     */
    public final GoodRequest.Type type;
    public final OkHttpClient client;

    public GoodVoteCallback(GoodVoteRequester requester, int emoticonsId, GoodRequest.Type type, OkHttpClient client) {
        this.requester = requester;
        this.emoticonsId = emoticonsId;
        this.type = type;
        this.client = client;
    }

    @Override
    public void onError(int code, Throwable throwable) {
        requester.notifyError(code, throwable);
    }

    @Override
    public void onSuccess(Map params) {
        HttpUrl.Builder builder = (new HttpUrl.Builder()).encodedPath("/v2/votes/good")
                .setQueryParameter("emoticons_id", String.valueOf(this.emoticonsId))
                .setQueryParameter("type", this.type.toString());

        Iterator pair = params.entrySet().iterator();
        while (pair.hasNext()) {
            Map.Entry entry = (Map.Entry) pair.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            builder.setQueryParameter(key, value);
        }

        Call call = this.requester.newGetCall(this.client, builder, "j");
        Callback callback = new ResponseCallback(this, 2);
        call.enqueue(callback);
    }
}
