/*
 * Uploads local data files with a parameter map once that map is available. onSuccess merges
 * device entries into the map and wraps each string entry as a text part. It attaches each
 * existing regular file from params as a file part and posts them all to the multipart add
 * endpoint. The reply is handled by a BackupCallback of type 1, which only reports success or the
 * HTTP code.
 */
package info.selvatia.android.inputmethod.japanese.data;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;

import info.selvatia.android.net.ResultCallback;

public final class FileUploadRequest implements ResultCallback<Map<String, String>> {
    public final DataNetworking networking;
    public final Map<String, File> params;
    public final ResultHandler callback;
    public final OkHttpClient client;
    public FileUploadRequest(final DataNetworking networking,
                             final Map<String, File> params,
                             final ResultHandler callback,
                             final OkHttpClient client) {
        this.networking = networking;
        this.params = params;
        this.callback = callback;
        this.client = client;
    }
    @Override
    public void onError(final int error,
                        final Throwable t) {
        this.callback.showError(error, t);
    }
    @Override
    public void onSuccess(final Map<String, String> param) {
        // Entries from FileUploadDeviceMap overwrite any keys of the same name already in param.
        param.putAll(new FileUploadDeviceMap(this));
        // Each string entry becomes a text part, sent through the @PartMap argument.
        final HashMap<String, RequestBody> values = new HashMap<>();
        for (final Map.Entry<String, String> entry : param.entrySet()) {
            values.put(entry.getKey(),
                            RequestBody.create(MediaType.parse("multipart/form-data"),
                                            entry.getValue()));
        }
        final ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        // Only existing regular files are attached, each under its map key as field name and with
        // its own file name. Missing paths and directories are skipped without notice.
        for (final Map.Entry<String, File> entry : this.params.entrySet()) {
            if (entry.getValue().exists() && !entry.getValue().isDirectory()) {
                final RequestBody body = RequestBody.create(
                                MediaType.parse("application/x-mozc"), entry.getValue());
                parts.add(MultipartBody.Part.createFormData(entry.getKey(),
                                entry.getValue().getName(), body));
            }
        }
        // If no file is attached, for example when the only entry points to a deleted file, error
        // code 0 with a FileNotFoundException is reported and no request is sent.
        if (parts.size() < 1) {
            this.callback.showError(0, new FileNotFoundException());
        } else {
            final UserDataApi api =
                            this.networking.buildRetrofit(this.client)
                                                    .create(UserDataApi.class);
            final Call<com.google.gson.JsonObject> call = api.addUserData(parts, values);
            call.enqueue(new BackupCallback(this, param, 1));
            this.networking.replaceCall(call);
        }
    }
}
