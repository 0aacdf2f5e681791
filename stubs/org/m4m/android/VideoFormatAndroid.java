/* Stand-in for Intel Media for Mobile (m4m): a video format backed by the platform. */
package org.m4m.android;

import org.m4m.VideoFormat;

public class VideoFormatAndroid extends VideoFormat {
    public VideoFormatAndroid(String mimeType, int width, int height) {
        super(android.media.MediaFormat.createVideoFormat(mimeType, width, height));
    }

    public VideoFormatAndroid(android.media.MediaFormat format) {
        super(format);
    }
}
