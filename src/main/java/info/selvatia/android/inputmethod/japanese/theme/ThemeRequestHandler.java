/*
 * Sends a favorite-related request for one skin once the caller's parameter map is ready, choosing
 * the endpoint by mode. Each branch builds Retrofit over the given client, enqueues the call with
 * a ThemeResponseCallback whose mode is this mode plus one, and hands the call to the holder.
 * Modes 0 and 1 have their results routed back to the ThemeResultCallback; for any other mode the
 * response callback, like onError here, only checks that the callback is present.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;

import info.selvatia.android.net.ResultCallback;
import info.selvatia.android.net.RetrofitHolder;

import java.util.Objects;

public final class ThemeRequestHandler implements ResultCallback {
    public final int mode;
    public final RetrofitHolder owner;
    public final OkHttpClient client;
    public final String path;
    /**
     * Held as Object and cast back to ThemeResultCallback where it is used.
     */
    public final Object callback;

    public ThemeRequestHandler(final RetrofitHolder owner, final OkHttpClient client, final String skinId,
            final ThemeResultCallback callback, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.client = client;
        // The skin id fills the {id} segment of each endpoint path.
        this.path = skinId;
        this.callback = callback;
    }

    @Override
    public void onError(final int status, final Throwable error) {
        // Modes 0 and 1 pass errors to the ThemeResultCallback. Any other mode only checks the
        // callback is not null and never notifies it.
        switch (this.mode) {
        case 0:
            ((ThemeResultCallback) this.callback).onError(status, error);
            return;
        case 1:
            ((ThemeResultCallback) this.callback).onError(status, error);
            return;
        default:
            Objects.requireNonNull(this.callback);
            return;
        }
    }

    // Mode 0 adds the skin, mode 1 deletes it, any other mode registers it for the user
    @Override
    public void onSuccess(final Map params) {
        switch (this.mode) {
        case 0: {
            // A fresh Retrofit instance is built from the holder around the given client for each
            // request.
            final Retrofit retrofit = this.owner.buildRetrofit(this.client);
            final ThemeSkinsUsersService service = retrofit.create(ThemeSkinsUsersService.class);
            final Call<JsonObject> call = service.addSkinUser(this.path, params);
            // Response mode 1 sends the result on to this handler's callback.
            call.enqueue(new ThemeResponseCallback(this, params, 1));
            this.owner.replaceCall(call);
            return;
        }
        case 1: {
            final Retrofit retrofit = this.owner.buildRetrofit(this.client);
            final ThemeSkinsUsersService service = retrofit.create(ThemeSkinsUsersService.class);
            final Call<JsonObject> call = service.deleteSkinUser(this.path, params);
            // Response mode 2 likewise reports to this handler's callback.
            call.enqueue(new ThemeResponseCallback(this, params, 2));
            this.owner.replaceCall(call);
            return;
        }
        default: {
            final Retrofit retrofit = this.owner.buildRetrofit(this.client);
            final ThemeUsersSkinsService service = retrofit.create(ThemeUsersSkinsService.class);
            final Call<JsonObject> call = service.addUserSkin(this.path, params);
            // Response mode 3 falls into the default branch of ThemeResponseCallback.
            call.enqueue(new ThemeResponseCallback(this, params, 3));
            this.owner.replaceCall(call);
            return;
        }
        }
    }
}
