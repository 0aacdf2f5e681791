/*
 * Sends the theme delete call once the preceding step delivers a parameter map, and passes
 * failures straight to the listener.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import info.selvatia.android.net.ResultCallback;
import info.selvatia.android.net.RetrofitHolder;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Call;

public final class ThemeUploader implements ResultCallback {
    public final ThemeUploadListener listener;
    public final String themeId;
    public final RetrofitHolder client;
    public final OkHttpClient httpClient;

    public ThemeUploader(RetrofitHolder client, OkHttpClient httpClient, String themeId,
                  ThemeRequestCallback listener) {
        this.client = client;
        this.httpClient = httpClient;
        this.themeId = themeId;
        this.listener = listener;
    }

    @Override
    public final void onError(int errorCode, Throwable error) {
        listener.onError(errorCode, error);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Map params) {
        // The map is changed in place, so the caller's map must be mutable and ends up holding
        // these query values too.
        params.putAll(new ThemeUploadQueryParams(this));
        final SkinApi api = client.buildRetrofit(httpClient).create(SkinApi.class);

        final Call deleteCall = api.deleteSkin(themeId, params);
        deleteCall.enqueue(new ThemeRequestCallback(client, listener, params, 1));
        // The call is handed to the holder after it is enqueued, replacing whatever call the
        // holder held before.
        client.replaceCall(deleteCall);
    }
}
