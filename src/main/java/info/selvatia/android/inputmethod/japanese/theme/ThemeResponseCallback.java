/*
 * Retrofit callback that routes a theme request's outcome back to the caller, with the mode saying
 * what kind of source it holds. Mode 0 expects a ThemeIssueRequest, and modes 1 and 2 a
 * ThemeRequestHandler whose callback is a ThemeResultCallback. Each of these passes on success
 * with the sent parameters and the body, or an error with the HTTP code. Failures report -1 for a
 * cancelled call and 0 otherwise.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import info.selvatia.android.net.ResultCallback;

import java.util.Objects;

public final class ThemeResponseCallback implements Callback<JsonObject> {
    /**
     * Must match the source type: a mismatched mode makes the casts below throw
     * ClassCastException.
     */
    public final int mode;
    public final ResultCallback source;
    /**
     * The parameter map that was sent, handed back alongside the body on success.
     */
    public final Map params;

    public ThemeResponseCallback(final ResultCallback source, final Map params, final int mode) {
        this.mode = mode;
        this.source = source;
        this.params = params;
    }

    @Override
    public final void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
        switch (this.mode) {
        case 0:
            // A response outside the 2xx range passes only the status code and a null error; the
            // body is not read.
            if (!response.isSuccessful()) {
                ((ThemeIssueRequest) this.source).callback.onError(response.code(), null);
            } else {
                ((ThemeIssueRequest) this.source).callback.onSuccess(this.params, response.body());
            }
            return;
        case 1:
            if (!response.isSuccessful()) {
                ((ThemeResultCallback) ((ThemeRequestHandler) this.source).callback).onError(response.code(), null);
            } else {
                // A successful response with no content can give a null body, which is passed on
                // unchecked.
                final JsonObject body = response.body();
                ((ThemeResultCallback) ((ThemeRequestHandler) this.source).callback).onSuccess(this.params, body);
            }
            return;
        case 2:
            if (!response.isSuccessful()) {
                ((ThemeResultCallback) ((ThemeRequestHandler) this.source).callback).onError(response.code(), null);
            } else {
                final JsonObject body = response.body();
                ((ThemeResultCallback) ((ThemeRequestHandler) this.source).callback).onSuccess(this.params, body);
            }
            return;
        // Any other mode, including 3, only checks the handler's callback is not null and never
        // notifies it.
        default:
            Objects.requireNonNull(((ThemeRequestHandler) this.source).callback);
            return;
        }
    }

    @Override
    public final void onFailure(final Call<JsonObject> call, final Throwable t) {
        switch (this.mode) {
        case 0: {
            // Example: a cancelled call reports -1, while a network error such as a timeout
            // reports 0 together with the exception.
            final int status = call.isCanceled() ? -1 : 0;
            ((ThemeIssueRequest) this.source).callback.onError(status, t);
            return;
        }
        case 1: {
            final int status = call.isCanceled() ? -1 : 0;
            ((ThemeResultCallback) ((ThemeRequestHandler) this.source).callback).onError(status, t);
            return;
        }
        case 2: {
            final int status = call.isCanceled() ? -1 : 0;
            ((ThemeResultCallback) ((ThemeRequestHandler) this.source).callback).onError(status, t);
            return;
        }
        default:
            // Modes other than 0 to 2 also only check that the callback is present on failure.
            Objects.requireNonNull(((ThemeRequestHandler) this.source).callback);
            return;
        }
    }
}
