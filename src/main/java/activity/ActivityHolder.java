package activity;

import java.lang.ref.WeakReference;

import info.selvatia.android.inputmethod.japanese.theme.VideoDownloaderActivity;

/** Lets the video screen's web client reach the screen without keeping it alive. */
public final class ActivityHolder {
    public final WeakReference<VideoDownloaderActivity> activity;

    public ActivityHolder(VideoDownloaderActivity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
