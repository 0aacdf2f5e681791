package androidx.constraintlayout.core.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.selvatia.android.inputmethod.japanese.theme.ThemeDownloader;
import info.selvatia.android.inputmethod.japanese.theme.VideoDownloaderActivity;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;

/** The video screen's save: the chosen video is downloaded, then copied into the device's movies. */
public final class a_2 implements VideoDownloaderActivity.VideoSelectListener {
    public final VideoDownloaderActivity activity;

    public a_2(VideoDownloaderActivity activity) {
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
                    VideoDownloaderActivity.reportError(activity, 0, e);
                }
            }
        });
    }
}
