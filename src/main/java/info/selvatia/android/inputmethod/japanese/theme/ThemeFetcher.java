/*
 * When onSuccess receives a parameter map, it merges in the entries of AttentionNetworking$1$1 and
 * enqueues getAttention on a Retrofit built by the holder, with AttentionResponseCallback handling
 * the reply. Errors at this stage are forwarded to the listener's a method.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.OkHttpClient;

import info.selvatia.android.net.ResultCallback;
import info.selvatia.android.net.RetrofitHolder;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class ThemeFetcher implements ResultCallback {
    public final RetrofitHolder netHelper;
    public final String baseUrl;
    public final OkHttpClient httpClient;
    public final com.google.firebase.messaging.h_2 listener;

    public ThemeFetcher(RetrofitHolder netHelper, OkHttpClient httpClient, com.google.firebase.messaging.h_2 listener) {
        this.netHelper = netHelper;
        baseUrl = null;
        this.httpClient = httpClient;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Map params) {
        // The params map must be mutable, since the extra entries are merged into it in place.
        params.putAll(new AttentionNetworking$1$1(this));

        RetrofitHolder helper = netHelper;
        Retrofit retrofit = helper.buildRetrofit(httpClient);
        AttentionApi api = retrofit.create(AttentionApi.class);
        Call<JsonObject> call = api.getAttention(params);
        AttentionResponseCallback callback = new AttentionResponseCallback(ThemeFetcher.this);

        // The call is enqueued first and only then handed to the holder's replaceCall, so the
        // holder receives a call already in flight.
        call.enqueue(callback);
        helper.replaceCall(call);
    }

    @Override
    public final void onError(int code, Throwable t) {
        listener.a(code, t);
    }
}
