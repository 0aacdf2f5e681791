/*
 * Sends a theme issue report once the caller's parameter map is ready. onSuccess merges in this
 * request's own query fields, builds Retrofit over the given client, posts the form through
 * ThemeIssueService and hands the call to the holder. The response goes to ThemeResponseCallback
 * in mode 0, which reports to this request's callback; errors raised before sending go to the same
 * callback.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;

import info.selvatia.android.net.ResultCallback;
import info.selvatia.android.net.RetrofitHolder;

public final class ThemeIssueRequest implements ResultCallback {
    public final OkHttpClient client;
    public final RetrofitHolder owner;
    public final ThemeResultCallback callback;
    public final String path;
    public final int type;

    public ThemeIssueRequest(final RetrofitHolder owner, final String path, final int type,
            final OkHttpClient client, final ThemeResultCallback callback) {
        this.owner = owner;
        this.path = path;
        this.type = type;
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Map params) {
        final ThemeIssueQueryParams meta = new ThemeIssueQueryParams(this);
        // putAll changes the caller's map, and this same map is later passed back with the
        // response.
        params.putAll(meta);
        final Retrofit retrofit = this.owner.buildRetrofit(this.client);
        final ThemeIssueService service = retrofit.create(ThemeIssueService.class);
        final Call<JsonObject> call = service.submitIssue(params);
        // The map travels with the response callback so a success can be reported together with
        // the parameters that were sent.
        call.enqueue(new ThemeResponseCallback(this, params, 0));
        this.owner.replaceCall(call);
    }

    @Override
    public void onError(final int status, final Throwable error) {
        this.callback.onError(status, error);
    }
}
