/*
 * Sends the request that deletes the stored user dictionary once a parameter map is available, and
 * routes errors to its ResultHandler. onSuccess merges device entries into the map and posts them
 * as form fields to the delete endpoint. The reply is handled by a BackupCallback of type 2, which
 * calls showCompletionToast on success or reports the HTTP code otherwise.
 */
package info.selvatia.android.inputmethod.japanese.data;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Call;

import info.selvatia.android.net.ResultCallback;

public final class UserDictionaryDeleteRequest implements ResultCallback<Map<String, String>> {
    public final DataNetworking networking;
    public final OkHttpClient client;
    public final ResultHandler callback;
    public UserDictionaryDeleteRequest(final DataNetworking networking,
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
        // The UserDictionaryDeleteDeviceMap entries are added to the caller's map in place
        // before the form-encoded POST.
        param.putAll(new UserDictionaryDeleteDeviceMap(this));
        final UserDataApi api =
                        this.networking.buildRetrofit(this.client).create(UserDataApi.class);
        // The merged map becomes the form fields of the delete POST, so any key added by the
        // device map travels with the caller's entries.
        final Call<com.google.gson.JsonObject> call = api.deleteUserData(param);
        call.enqueue(new BackupCallback(this, param, 2));
        this.networking.replaceCall(call);
    }
}
