/*
 * Runs queued theme uploads on JobIntentService's background thread. For a video, onHandleWork
 * reads the source with m4m, sets up a 640-pixel-wide MP4 re-encode into the cache directory, and
 * starts a MediaComposer whose results go to a Transcoder built around ThemeUploadHandler, with
 * compressing and uploading notifications on one quiet channel. For an image, it wraps the file as
 * a multipart part and sends it with ThemeUploadRequest through OAuthNetworking.refreshOrLogin.
 * ThemeUploadApi declares the multipart POST that carries the thumbnail, file and form fields.
 * Toasts and the final step are posted to mainHandler because onHandleWork runs off the main
 * thread.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaCodecInfo;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.net.OAuthNetworking;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.m4m.AudioFormat;
import org.m4m.MediaComposer;
import org.m4m.MediaFileInfo;
import org.m4m.VideoFormat;
import org.m4m.android.AndroidMediaObjectFactory;
import org.m4m.android.AudioFormatAndroid;
import org.m4m.android.VideoFormatAndroid;
import org.m4m.domain.Resolution;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import app.dispatch.GenericRunnable;

import transcoder.Transcoder;

public class ThemeUploadService extends JobIntentService {
    /**
     * {@link retrofit2.Retrofit}のAPIエンドポイントをまとめたもの。
     */
    public interface ThemeUploadApi {
        /**
         * Thumbnail and file travel as named parts, while the map supplies the remaining text
         * fields, each as its own part.
         */
        @Multipart
        @POST("/skins/add")
        Call<com.google.gson.JsonObject> upload(@Part MultipartBody.Part thumbnail,
                             @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> requestBody);
    }

    /**
     * Suppliers.memoize builds each value on the first get and returns that same instance
     * afterwards; the client supplier's value is cast to OkHttpClient for image uploads.
     */
    public final Supplier factory =
            Suppliers.memoize(new ThemeUploadPreferencesSupplier(
                    this, 0));
    public final Supplier client =
            Suppliers.memoize(new ThemeUploadPreferencesSupplier(
                    this, 1));

    /**
     * Bound to the main looper so Toasts and the closing runnable run on the UI thread rather than
     * the worker thread.
     */
    public final Handler mainHandler =
            new Handler(Looper.getMainLooper());

    public Call currentCall;

    public static final int DEFAULT_JOB_ID = 0;

    // サムネイルを取得できない場合は、1ドットの灰色の画像を使う。
    public static MultipartBody.Part createThumbnailPart(ThemeUploadService service, String path) {
        // createVideoThumbnail returns null when it cannot read a frame, which selects the
        // fallback below.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);

        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 keeps the JPEG at full quality; the whole image is held in memory as a byte
        // array before it becomes the request body.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

        return MultipartBody.Part.createFormData("thumbnail", "thumbnail.jpg",
                RequestBody.create(MediaType.parse("image/jpg"), stream.toByteArray()));
    }

    @Override
    public final void onHandleWork(Intent upload) {
        final String type = upload.getType();
        final File file = (File) upload.getSerializableExtra("file");
        // This return also skips the closing post to mainHandler at the end of the method.
        if (type == null || file == null) return;
        final String path = file.getPath();
        final Context context = getApplicationContext();

        // Notification channels exist only from Android O; the channel is created once and found
        // by its id on later jobs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager.getNotificationChannel("network_progress") == null) {
                final NotificationChannel channel =
                        new NotificationChannel("network_progress",
                                getString(R.string.notification_channel_network_progress),
                                NotificationManager.IMPORTANCE_DEFAULT);
                channel.setShowBadge(false);
                channel.enableLights(false);
                // A single zero-length vibration, no lights, no sound and no badge keep frequent
                // progress updates quiet.
                channel.setVibrationPattern(new long[]{0L});
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            }
        }

        final NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(context);
        final NotificationCompat.Builder compressionNotification = new NotificationCompat.Builder(
                context, "network_progress")
                .setContentTitle(getString(R.string.theme_compressing))
                .setSmallIcon(R.drawable.ic_stat_mozc_icon_32);

        // Both builders share the network_progress channel and are passed with the notification
        // manager to ThemeUploadHandler, on the video path only.
        final NotificationCompat.Builder uploadNotification = new NotificationCompat.Builder(
                context, "network_progress")
                .setContentTitle(getString(R.string.theme_uploading))
                .setSmallIcon(R.drawable.ic_stat_mozc_icon_32);

        // Every branch leaves this block by break or by falling off its end, so the post after it
        // runs for video, image and any other type.
        handle:
        {
            if (type.startsWith("video")) {
                final File output = new File(context.getCacheDir(),
                        org.dorsabex.android.inputmethod.japanese.w0_2.s(path) + ".mp4");

                final ThemeUploadHandler mediaHandler = new ThemeUploadHandler(
                        this, compressionNotification, mNotificationManager,
                        uploadNotification, path, context, upload);

                final Transcoder transcoder = new Transcoder(mediaHandler);
                // A leftover output file is deleted first; if it cannot be deleted, the error goes
                // to the listener and no transcode starts.
                if (output.exists() && !output.delete()) {
                    final IOException error = new IOException("target exists. but not deletable.");
                    transcoder.listener.onTranscoded(output, error);
                    break handle;
                }

                final AndroidMediaObjectFactory source = new AndroidMediaObjectFactory(context);
                final String media = file.getPath();

                final MediaFileInfo videoTrack = new MediaFileInfo(source);
                try {
                    videoTrack.setFileName(media);
                } catch (IOException e) {
                    transcoder.listener.onTranscoded(output, e);
                    break handle;
                }
                final VideoFormat videoStream = (VideoFormat) videoTrack.getVideoFormat();
                final Resolution sourceSize = videoStream.getVideoFrameSize();
                final int sourceWidth = sourceSize.width();
                final int sourceHeight = sourceSize.height();
                final int videoWidth = 640;
                // Width is fixed at 640 and height keeps the aspect ratio: 1920x1080 gives
                // 640/1920*1080 = 360, while a portrait 1080x1920 gives 1137 after truncation.
                final int videoHeight = (int) (640.0f / sourceWidth * sourceHeight);
                final VideoFormatAndroid videoFormat = new VideoFormatAndroid(videoStream.getMimeType(), videoWidth, videoHeight);

                final double BITRATE_FACTOR = 7e-05;
                final int COMPONENT_RATIO = 2;
                /* FPSを検知できない場合の固定値 */
                final int DEFAULT_FPS = 30;
                final int BYTE_SIZE = 1024;
                final int BYTE_LIMIT = 4096;

                // For 640x360 this is 640*360*30*2 = 13,824,000; times 7e-05 that is 967.68,
                // truncated to 967. The 4096 cap applies once width times height reaches about
                // 975,238 pixels.
                final int bitRate = videoWidth * videoHeight * DEFAULT_FPS * COMPONENT_RATIO;
                final double bitRate2 = BITRATE_FACTOR * bitRate;
                final int bitRate3 = (int) (bitRate2 < BYTE_LIMIT ? bitRate2 : BYTE_LIMIT);
                // setVideoBitRateInKBytes stores bitRate3 * BYTE_SIZE as the bitrate.
                videoFormat.setVideoBitRateInKBytes(bitRate3);
                try {
                    final int frameRate;
                    // A missing frame rate surfaces as NullPointerException and is rethrown as
                    // RuntimeException, so the outer catch, which also covers any other
                    // RuntimeException, falls back to 30 fps.
                    try {
                        frameRate = videoStream.getInteger("frame-rate");
                    } catch (NullPointerException e) {
                        throw new RuntimeException("No info available.");
                    }
                    videoFormat.setVideoFrameRate(frameRate);
                } catch (RuntimeException e) {
                    videoFormat.setVideoFrameRate(DEFAULT_FPS);
                }
                videoFormat.setVideoIFrameInterval(1);

                final AudioFormat audioStream = (AudioFormat) videoTrack.getAudioFormat();
                final AudioFormatAndroid audioFormat;
                // A source without an audio track passes null as the target audio format.
                if (audioStream == null) {
                    audioFormat = null;
                } else {
                    final String audioMimeType = audioStream.getMimeType();
                    final int sampleRate = audioStream.getAudioSampleRateInHz();
                    final int channelCount;
                    try {
                        // Unlike the frame rate, a missing channel count has no fallback here; the
                        // RuntimeException leaves onHandleWork.
                        channelCount = audioStream.getInteger("channel-count");
                    } catch (NullPointerException e) {
                        throw new RuntimeException("No info available.");
                    }
                    audioFormat = new AudioFormatAndroid(audioMimeType, sampleRate, channelCount);
                    final int DEFAULT_RATE = -1;
                    audioFormat.setAudioBitrateInBytes(DEFAULT_RATE);

                    final int AAC_PROFILE = MediaCodecInfo.CodecProfileLevel.AACObjectLC;
                    // Output audio uses the AAC Low Complexity profile.
                    audioFormat.setAudioProfile(AAC_PROFILE);
                }

                final Transcoder processor = new Transcoder(25, transcoder, output);
                // The composer is stored on the first Transcoder, whose listener receives the
                // IOException below if the source or target cannot be set.
                transcoder.composer = new MediaComposer(source, processor);
                try {
                    ((MediaComposer) transcoder.composer).addSourceFile(media);
                    ((MediaComposer) transcoder.composer).setTargetFile(output.getPath());
                } catch (IOException e) {
                    transcoder.listener.onTranscoded(output, e);
                    break handle;
                }
                ((MediaComposer) transcoder.composer).setTargetVideoFormat(videoFormat);
                ((MediaComposer) transcoder.composer).setTargetAudioFormat(audioFormat);
                ((MediaComposer) transcoder.composer).start();
                break handle;
            }

            if (type.startsWith("image")) {
                try {
                    final File tempDir = new File(path);
                    // A missing path or a directory is reported as not found rather than uploaded.
                    if (!tempDir.exists() || tempDir.isDirectory())
                        throw new FileNotFoundException();

                    MultipartBody.Part videoPart = MultipartBody.Part.createFormData("upfile", "upfile",
                            RequestBody.create(MediaType.parse("image/*"), tempDir));

                    final OkHttpClient client = (OkHttpClient) this.client.get();
                    final ThemeUploadRequest listener =
                            new ThemeUploadRequest(this, upload, videoPart, null);

                    // Passes the prepared request and the memoized client to refreshOrLogin.
                    OAuthNetworking.INSTANCE.refreshOrLogin(context, client, false, listener);
                } catch (FileNotFoundException e) {
                    // onHandleWork runs off the main thread, so the Toast is posted to
                    // mainHandler.
                    mainHandler.post(() -> Toast.makeText(getApplicationContext(), R.string.not_found,
                            Toast.LENGTH_LONG).show());
                }
            }
        }
        mainHandler.post(new GenericRunnable(this, 24));
    }

    @Override
    public final boolean onStopCurrentWork() {
        // JobIntentService restarts the work when this returns true, which happens while no call
        // is set or the set call has not been executed; an executed call is not retried.
        return currentCall == null || !currentCall.isExecuted();
    }
}
