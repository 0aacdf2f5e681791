/*
 * Requests the stored favorites once a parameter map is available and routes errors to its
 * ResultHandler. onSuccess merges device entries into the given map and builds a FavoriteService
 * from the held networking and client. It then enqueues the call with a BackupCallback of type 3,
 * which parses the reply and restores categories and favorites into local tables.
 */
package info.selvatia.android.inputmethod.japanese.data;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Call;

import info.selvatia.android.net.ResultCallback;

public final class EmoticonBackupRequest implements ResultCallback<Map<String, String>> {
    public final DataNetworking networking;
    public final OkHttpClient client;
    public final ResultHandler callback;
    public EmoticonBackupRequest(final DataNetworking networking,
                                 final OkHttpClient client,
                                 final ResultHandler callback) {
        this.networking = networking;
        this.client = client;
        this.callback = callback;
    }
    @Override
    public void onError(final int error,
                        final Throwable t) {
        this.callback.showError(error, t);
    }
    @Override
    public void onSuccess(final Map<String, String> param) {
        // The EmoticonBackupDeviceMap entries are added to the caller's map in place. The
        // same map goes to the callback.
        param.putAll(new EmoticonBackupDeviceMap(this));
        // A new service is built for each call from the held client.
        final FavoriteService api =
                        this.networking.buildRetrofit(this.client)
                                        .create(FavoriteService.class);
        final Call<com.google.gson.JsonObject> call = api.viewFavorites(param);
        call.enqueue(new BackupCallback(this, param, 3));
        // replaceCall receives the call only after enqueue, so the holder is given a call that is
        // already enqueued.
        this.networking.replaceCall(call);
    }
}
