/*
 * Copies content from a Uri into a file on a dedicated HandlerThread while the service runs in the
 * foreground with a progress notification. onCreate starts the thread. onStartCommand creates the
 * channel on Android O and later, enters the foreground with notification 1001, and posts a
 * DispatchTask holding the intent, manager and builder to the copy thread. copyFile updates
 * notification 1001 as bytes are written. onDestroy sets the volatile aborted flag, which copyFile
 * checks after each read, then drops queued tasks and quits the thread.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import info.selvatia.android.inputmethod.japanese.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * ファイルコピーサービス
 */

public class FileCopyService extends Service {
    public static final int DEFAULT_VALUE = 0;
    public HandlerThread copyThread;
    public Handler copyHandler;
    /**
     * Volatile so that a write from onDestroy on the main thread is seen by a copy loop running on
     * copyThread.
     */
    public volatile boolean aborted = false;

    public FileCopyService() {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Only started, never bound: any bind attempt fails.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        copyThread = new HandlerThread("flick-copy-file-thread");
        copyThread.start();
        copyHandler = new Handler(copyThread.getLooper());
        aborted = false;
    }

    @Override
    public final void onDestroy() {
        this.aborted = true;
        // Queued copy tasks are removed first. A copy that is already running stops at its next
        // read through aborted.
        copyHandler.removeCallbacksAndMessages(null);
        copyThread.quitSafely();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist only from API 26. The lookup returns null until the channel
        // is first created, so it is created once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mgr = getApplicationContext().getSystemService(NotificationManager.class);
            if (mgr.getNotificationChannel("copy_progress") == null) {
                NotificationChannel channel = new NotificationChannel("copy_progress", getString(R.string.notification_channel_network_progress), NotificationManager.IMPORTANCE_DEFAULT);
                channel.setShowBadge(false);
                channel.enableLights(false);
                // A vibration pattern of {0} together with a null sound keeps the frequent
                // progress updates silent.
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null, null);
                mgr.createNotificationChannel(channel);
            }
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(getApplicationContext(), "copy_progress")
                        .setContentTitle(getString(R.string.theme_copying))
                        .setSmallIcon(R.drawable.ic_stat_mozc_icon_32)
                        .setProgress(100, 0, false);
        // Id 1001 is reused by copyFile's notify calls, so the progress updates replace this
        // foreground notification instead of adding new ones.
        startForeground(1001, builder.build());
        copyHandler.post(
                new adutils.DispatchTask(this, intent, notificationManager, builder, 11));
        // Not sticky: if the process is killed, the service is not restarted to redo the copy.
        return START_NOT_STICKY;
    }

    /**
     * ファイル内容コピー
     *
     * @param service               コンテンツを読み出すサービス
     * @param from                  コピー元
     * @param dest                  コピー先
     * @param notificationManager   Notificationマネージャー
     * @param notificationBuilder   Notificationビルダー
     * @throws IOException IOエラー
     */
    public final void copyFile(FileCopyService service, Uri from, File dest,
                                  NotificationManagerCompat notificationManager,
                                  NotificationCompat.Builder notificationBuilder)
            throws IOException {
        // Null source or destination returns without touching any file.
        if (null == from || null == dest) {
            return;
        }
        // An existing destination is deleted so createNewFile can succeed. If deletion fails,
        // createNewFile returns false and the copy ends with IllegalStateException.
        if (dest.exists()) {
            dest.delete();
        }
        if (!dest.createNewFile()) {
            throw new IllegalStateException("destination file cannot be created.");
        }
        InputStream in = null;
        OutputStream out = null;
        int total = 0;
        try {
            in = service.getContentResolver().openInputStream(from);
            if (null == in) {
                throw new IllegalStateException("InputStream is null.");
            }
            // available() is only an estimate of the readable bytes. When it is 0, all progress
            // updates are skipped.
            int all = in.available();
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) != -1) {
                // Checked after each read, so an abort leaves a partly written destination. The
                // IOException reaches the caller after both streams are closed.
                if (aborted) {
                    throw new IOException("Aborted");
                }
                out.write(buffer, 0, length);
                total += length;
                if (all > 0) {
                    // Example: 512 of 2048 bytes gives 25.0, which is cast to 25 on the 0 to 100
                    // bar.
                    float progress = ((float) total / all) * 100;
                    notificationBuilder.setProgress(100, (int) progress, false);
                    // Notifies once per chunk of up to 1024 bytes, using the same id as the
                    // foreground notification.
                    notificationManager.notify(1001, notificationBuilder.build());
                }
            }
        }
        finally {
            // Runs on success, abort and error alike, closing the output before the input.
            if (null != out) {
                out.close();
            }
            if (null != in) {
                in.close();
            }
        }
        Uri.fromFile(dest);
    }
}
