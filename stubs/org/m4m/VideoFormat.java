/* Stand-in for Intel Media for Mobile (m4m): a video track format. */
package org.m4m;

import org.m4m.domain.MediaFormat;
import org.m4m.domain.Resolution;

public abstract class VideoFormat extends MediaFormat {
    protected VideoFormat(android.media.MediaFormat format) {
        super(format);
    }

    public Resolution getVideoFrameSize() {
        return new Resolution(getInteger(android.media.MediaFormat.KEY_WIDTH),
                getInteger(android.media.MediaFormat.KEY_HEIGHT));
    }

    public void setVideoBitRateInKBytes(int bitRate) {
        setInteger(android.media.MediaFormat.KEY_BIT_RATE, bitRate * 1024);
    }

    public void setVideoFrameRate(int frameRate) {
        setInteger(android.media.MediaFormat.KEY_FRAME_RATE, frameRate);
    }

    public void setVideoIFrameInterval(int interval) {
        setInteger(android.media.MediaFormat.KEY_I_FRAME_INTERVAL, interval);
    }
}
