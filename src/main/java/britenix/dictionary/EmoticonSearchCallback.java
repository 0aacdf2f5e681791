/*
 * Builds and sends the emoticon search request once SecretKeyManager has provided auth parameters.
 * The ua filter and language are set first, then every auth parameter, each replacing a same-named
 * one, then the word and start when a word is given. The response goes to a ResponseCallback, and
 * errors return to the requester.
 */
package britenix.dictionary;

import android.text.TextUtils;

import info.selvatia.android.inputmethod.japanese.net.ResponseCallback;
import info.selvatia.android.net.AuthCallback;

import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class EmoticonSearchCallback implements AuthCallback {
    public final EmoticonSearchRequester owner;
    public final boolean filterUa;
    public final String language;
    public final String word;
    public final int start;
    public final OkHttpClient client;

    public EmoticonSearchCallback(EmoticonSearchRequester owner, boolean filterUa, String language, String word, int start, OkHttpClient client) {
        this.owner = owner;
        this.filterUa = filterUa;
        this.language = language;
        this.word = word;
        this.start = start;
        this.client = client;
    }

    @Override
    public void onError(int code, Throwable throwable) {
        owner.notifyError(code, throwable);
    }

    @Override
    public void onSuccess(Map params) {
        HttpUrl.Builder builder = (new HttpUrl.Builder()).encodedPath("/v2/emoticons/get")
                .setQueryParameter("ua", this.filterUa ? "y" : "n")
                .setQueryParameter("nl", this.language);

        Iterator pair = params.entrySet().iterator();
        while (pair.hasNext()) {
            Map.Entry entry = (Map.Entry) pair.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            builder.setQueryParameter(key, value);
        }

        // Without a word the request is the default listing, so any word or start that came in
        // through the auth parameters is removed.
        if (!TextUtils.isEmpty(this.word)) {
            builder.setQueryParameter("word", this.word).setQueryParameter("start", String.valueOf(this.start));
        } else {
            builder.removeAllQueryParameters("word").removeAllQueryParameters("start");
        }

        Call call = this.owner.newGetCall(this.client, builder, "g");
        Callback callback = new ResponseCallback(this, 1);
        call.enqueue(callback);
    }
}
