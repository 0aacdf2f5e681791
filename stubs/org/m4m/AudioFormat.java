/* Stand-in for Intel Media for Mobile (m4m): an audio track format. */
package org.m4m;

import org.m4m.domain.MediaFormat;

/**
 * Sample rate, bit rate and AAC profile map to platform MediaFormat keys.
 */
public abstract class AudioFormat extends MediaFormat {
    protected AudioFormat(android.media.MediaFormat format) {
        super(format);
    }

    public int getAudioSampleRateInHz() {
        return getInteger(android.media.MediaFormat.KEY_SAMPLE_RATE);
    }

    public void setAudioBitrateInBytes(int bitRate) {
        setInteger(android.media.MediaFormat.KEY_BIT_RATE, bitRate);
    }

    public void setAudioProfile(int profile) {
        setInteger(android.media.MediaFormat.KEY_AAC_PROFILE, profile);
    }
}
