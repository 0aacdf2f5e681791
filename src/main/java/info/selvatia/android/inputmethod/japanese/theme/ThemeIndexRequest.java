/*
 * Second step of a theme-index fetch. When the earlier step hands back its parameter map,
 * onSuccess merges in the query parameters built from this request, creates the skins service over
 * the stored OkHttpClient, enqueues the request and registers the call with the RetrofitHolder.
 * Errors from the earlier step go straight to the RefreshErrorHandler.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Call;

import info.selvatia.android.net.RetrofitHolder;

public final class ThemeIndexRequest implements info.selvatia.android.net.ResultCallback {

    public final RetrofitHolder networking;
    public final int requestId;
    public final ThemePage page;
    public final String path;
    public final OkHttpClient httpClient;
    public final ThemeIndexListener listener;

    public ThemeIndexRequest(
            RetrofitHolder networking,
            int requestId,
            ThemePage page,
            String path,
            OkHttpClient httpClient,
            RefreshErrorHandler refreshErrorHandler) {
        this.networking = networking;
        this.requestId = requestId;
        this.page = page;
        this.path = path;
        this.httpClient = httpClient;
        // The listener is always the RefreshErrorHandler given here, so the cast in onError cannot
        // fail.
        this.listener = refreshErrorHandler;
    }

    @Override
    public final void onError(int i, Throwable th) {
        ((RefreshErrorHandler) this.listener).onError(i, th);
    }

    @Override
    public final void onSuccess(Map map) {
        // The map from the auth step must be mutable. Keys it shares with ThemeIndexQueryParams
        // take the added values.
        map.putAll(new ThemeIndexQueryParams(this));
        Call call = this.networking.buildRetrofit(this.httpClient).create(ThemeSkinsService.class).fetchSkins(map);
        call.enqueue(new ThemeIndexResponseCallback(this.listener));
        // replaceCall receives the call only after enqueue has already started it.
        this.networking.replaceCall(call);
    }
}
