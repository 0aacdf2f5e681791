/*
 * Sorts videos by title in String.compareTo order.
 */
package sort;

import java.util.Comparator;

import info.selvatia.android.inputmethod.japanese.theme.VideoDownloaderActivity;

/** Orders the video list by title. */
public final class VideoComparator implements Comparator<VideoDownloaderActivity.Video> {
    public static final VideoComparator INSTANCE = new VideoComparator();

    @Override
    public int compare(VideoDownloaderActivity.Video a, VideoDownloaderActivity.Video b) {
        // Case-sensitive code-unit order, so "Zoo" sorts before "apple"; a null title throws.
        return a.title.compareTo(b.title);
    }
}
