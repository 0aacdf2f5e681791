package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import notification.compat.NetworkErrorHandler;

/**
 * Receives the "Data" object of the skin info reply for the upload screen, stores how many themes
 * the user has saved, and pushes the new storage status. kind 1 is the upload screen.
 */
public final class ThemeUploadStatusCallback implements ThemeUploadListener {
    public final ThemeUploadActivity activity;
    public final Context context;
    public final int kind;

    public ThemeUploadStatusCallback(ThemeUploadActivity activity, Context context, int kind) {
        this.activity = activity;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onSuccess(JsonObject response) {
        final ThemeStorageUsage usage = activity.storageController;
        // "count" is the number of themes the user has saved; without it the status stays
        // "loading".
        if (response != null) {
            final JsonElement count = response.get("count");
            if (count != null && !count.isJsonNull()) {
                usage.used = count.getAsLong();
            }
        }
        usage.settings.onStorageStatusChanged(usage.toString(), usage.hasFreeSpace());
    }

    @Override
    public void onError(int statusCode, Throwable error) {
        // -1 is a cancelled fetch, which the screen started itself; nothing is shown for it.
        if (statusCode == -1) {
            return;
        }
        NetworkErrorHandler.handleTransferError(context, statusCode, error, null);
    }
}
