/*
 * Starts the download of stored user data once a parameter map is available. onSuccess merges
 * device entries into the map, sends them as query parameters to the view endpoint, and enqueues
 * the call with a BackupCallback of type 0. That callback writes the returned zip into cacheDir
 * and extracts it, reading cacheDir, context and callback from this object, so all three must be
 * set.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.content.Context;

import java.io.File;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;

import info.selvatia.android.net.ResultCallback;

public final class UserDataBackupRequest implements ResultCallback<Map<String, String>> {
    public final OkHttpClient client;
    public final DataNetworking networking;
    public final ResultHandler callback;
    public final File cacheDir;
    public final Context context;
    public UserDataBackupRequest(final DataNetworking networking,
                                 final OkHttpClient client,
                                 final ResultHandler callback,
                                 final File cacheDir,
                                 final Context context) {
        this.networking = networking;
        this.client = client;
        this.callback = callback;
        this.cacheDir = cacheDir;
        this.context = context;
    }
    @Override
    public void onError(final int error,
                        final Throwable t) {
        this.callback.showError(error, t);
    }
    @Override
    public void onSuccess(final Map<String, String> param) {
        // The UserDataBackupDeviceMap entries are added to the caller's map in place. The same
        // map is then handed to the callback.
        param.putAll(new UserDataBackupDeviceMap(this));
        // Built for each call from the held client, against the host chosen when networking was
        // created.
        final UserDataApi api =
                        this.networking.buildRetrofit(this.client).create(UserDataApi.class);
        final Call<ResponseBody> call = api.viewUserData(param);
        call.enqueue(new BackupCallback(this, param, 0));
        // replaceCall receives the call only after enqueue, so the holder is given a call that is
        // already enqueued.
        this.networking.replaceCall(call);
    }
}
