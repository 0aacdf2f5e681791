/*
 * Turns a click in the video list dialog into a callback: the index the dialog reports is used
 * directly as the adapter position, and only that video's info is passed on.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.content.DialogInterface;

import info.selvatia.android.inputmethod.japanese.theme.VideoDownloaderActivity;

/** Hands the video picked in the list to the screen's listener (save or use). */
public final class VideoPickListener implements DialogInterface.OnClickListener {
    public final VideoDownloaderActivity.VideoAdapter adapter;
    public final VideoDownloaderActivity.VideoSelectListener listener;

    public VideoPickListener(VideoDownloaderActivity.VideoAdapter adapter,
            VideoDownloaderActivity.VideoSelectListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VideoDownloaderActivity.Video video = adapter.getItem(which);
        // When the adapter returns null for the position, the listener is not called at all.
        if (video != null) {
            listener.onVideoSelected(video.info);
        }
    }
}
