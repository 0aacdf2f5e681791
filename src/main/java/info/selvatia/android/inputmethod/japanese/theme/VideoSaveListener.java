/*
 * Saves a chosen video to the device. The screen downloads the response to a file, and on success
 * the file is copied into the media store under the downloader's media type. Download and copy
 * failures both go to the screen's error report.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;

/** The video screen's save: the chosen video is downloaded, then copied into the device's movies. */
public final class VideoSaveListener implements VideoDownloaderActivity.VideoSelectListener {
    public final VideoDownloaderActivity activity;

    public VideoSaveListener(VideoDownloaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSelected(Response video) {
        activity.download(video, new ThemeDownloader.DownloadListener<File>() {
            @Override
            public void onFailure(int statusCode, @Nullable Throwable throwable) {
                VideoDownloaderActivity.reportError(activity, statusCode, throwable);
            }

            @Override
            public void onSuccess(@NonNull String filePath, File result) {
                try {
                    VideoDownloaderActivity.saveVideoToMediaStore(activity, String.valueOf(activity.downloader.mediaType), result);
                } catch (IOException e) {
                    // A failed copy has no HTTP status, so it is reported with code 0 and the
                    // exception.
                    VideoDownloaderActivity.reportError(activity, 0, e);
                }
            }
        });
    }
}
