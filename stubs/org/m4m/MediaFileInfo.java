/* Stand-in for Intel Media for Mobile (m4m): reads a media file's first video and audio tracks. */
package org.m4m;

import android.media.MediaExtractor;

import org.m4m.android.AudioFormatAndroid;
import org.m4m.android.VideoFormatAndroid;
import org.m4m.domain.MediaFormat;

import java.io.IOException;

public class MediaFileInfo {
    private MediaFormat videoFormat;
    private MediaFormat audioFormat;

    /**
     * This stub ignores the factory and reads the file with a platform MediaExtractor in
     * setFileName, whereas m4m opens the file through a media source that the factory creates.
     */
    public MediaFileInfo(IAndroidMediaObjectFactory factory) {
    }

    public void setFileName(String fileName) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(fileName);
            videoFormat = null;
            audioFormat = null;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                android.media.MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(android.media.MediaFormat.KEY_MIME);
                if (mime == null) {
                    continue;
                }
                if (videoFormat == null && mime.startsWith("video/")) {
                    videoFormat = new VideoFormatAndroid(format);
                } else if (audioFormat == null && mime.startsWith("audio/")) {
                    audioFormat = new AudioFormatAndroid(format);
                }
            }
        } finally {
            extractor.release();
        }
        if (videoFormat == null) {
            throw new IOException("No video track in " + fileName);
        }
    }

    public MediaFormat getVideoFormat() {
        return videoFormat;
    }

    public MediaFormat getAudioFormat() {
        return audioFormat;
    }
}
