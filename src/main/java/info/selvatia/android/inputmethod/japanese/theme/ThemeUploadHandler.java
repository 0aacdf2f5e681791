/*
 * Receives the transcoder's result and starts the theme upload from it. It first removes
 * notification 0. On an error it broadcasts an UPLOADED intent with code 0 and that error. If the
 * output is an existing regular file, it wraps it as a video/mp4 form part with progress
 * reporting, adds a thumbnail part, and hands both to OAuthNetworking.refreshOrLogin inside a
 * ThemeUploadRequest. That request's onSuccess sends the upload and its onError broadcasts the
 * status. A missing file only shows a not-found toast.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import info.selvatia.android.inputmethod.japanese.R;

import java.io.File;
import java.io.FileNotFoundException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import transcoder.TranscodeListener;

public final class ThemeUploadHandler implements TranscodeListener {
    public final ThemeUploadService service;
    public final NotificationCompat.Builder notificationBuilder;
    public final NotificationManagerCompat notificationManager;
    public final NotificationCompat.Builder progressBuilder;
    public final String uploadTitle;
    public final Context context;
    public final Intent intent;

    public ThemeUploadHandler(
            ThemeUploadService service,
            NotificationCompat.Builder notificationBuilder,
            NotificationManagerCompat notificationManager,
            NotificationCompat.Builder progressBuilder,
            String uploadTitle,
            Context context,
            Intent intent) {
        this.service = service;
        this.notificationBuilder = notificationBuilder;
        this.notificationManager = notificationManager;
        this.progressBuilder = progressBuilder;
        this.uploadTitle = uploadTitle;
        this.context = context;
        this.intent = intent;
    }

    public final void onTranscoded(File file, Exception error) {
        final NotificationManagerCompat notificationManager = this.notificationManager;
        // Notification 0 is removed before either branch runs, so it goes away on failure as well
        // as on success.
        notificationManager.cancel(0);
        final ThemeUploadService service = this.service;
        if (error != null) {
            Intent intent = new Intent();
            // Code 0 with a throwable matches what ThemeUploadCallback2 sends for a non-canceled
            // failure, so receivers can handle both the same way.
            intent.putExtra("code", 0);
            intent.putExtra("throwable", error);
            intent.setAction("info.selvatia.android.intent.action.UPLOADED");
            intent.addCategory("android.intent.category.DEFAULT");
            service.sendBroadcast(intent);
        } else {
            try {
                // Built from the notification manager and progressBuilder, then handed to
                // ProgressRequestBody together with the file body below.
                app.callback.DeferredTask listener = new app.callback.DeferredTask(24, notificationManager, this.progressBuilder);
                if (file.exists() && !file.isDirectory()) {
                    // The media type is always video/mp4, whatever the file holds.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("video/mp4"), file);
                    // The form field and the file name are both "upfile".
                    MultipartBody.Part filePart =
                            MultipartBody.Part.createFormData(
                                    "upfile", "upfile",
                                    new info.selvatia.android.net.ProgressRequestBody(requestFile, listener));
                    MultipartBody.Part thumbnailPart =
                            ThemeUploadService.createThumbnailPart(service, this.uploadTitle);
                    Context context = this.context;

                    // The upload waits on this refresh-or-login step. Its result arrives in
                    // ThemeUploadRequest's onSuccess or onError, not here.
                    info.selvatia.android.net.OAuthNetworking.instance.refreshOrLogin(
                            context,
                            (OkHttpClient) service.client.get(),
                            false,
                            new ThemeUploadRequest(
                                    service,
                                    this.intent,
                                    filePart,
                                    thumbnailPart));
                    return;
                }
                // Thrown only to send a missing path, or a directory, into the same catch as any
                // FileNotFoundException.
                throw new FileNotFoundException();
            } catch (FileNotFoundException unused) {
                // Posted to the service's main handler because a Toast must be shown from a thread
                // with a Looper. No UPLOADED broadcast is sent in this case.
                service.mainHandler.post(() -> Toast.makeText(
                                service.getApplicationContext(),
                                R.string.not_found,
                                Toast.LENGTH_LONG)
                        .show());
            }
        }
    }
}
