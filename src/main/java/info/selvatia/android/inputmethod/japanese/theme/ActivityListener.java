package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;

import okhttp3.Response;

/**
 * The video screen's listeners, the type picking which: 0 reloads the page on a pull, 1 downloads
 * the chosen video and hands its file back to the caller as the screen's result.
 */
public final class ActivityListener implements SwipeRefreshLayout.OnRefreshListener,
        VideoDownloaderActivity.VideoSelectListener {
    public final VideoDownloaderActivity activity;
    public final int type;

    public ActivityListener(VideoDownloaderActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onRefresh() {
        activity.webView.reload();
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
                activity.setResult(VideoDownloaderActivity.RESULT_OK,
                        new Intent().setDataAndType(Uri.fromFile(result), String.valueOf(activity.downloader.mediaType)));
                activity.finish();
            }
        });
    }
}
