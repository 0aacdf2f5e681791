/* Stand-in for Intel Media for Mobile (m4m): an audio format backed by the platform. */
package org.m4m.android;

import org.m4m.AudioFormat;

public class AudioFormatAndroid extends AudioFormat {
    public AudioFormatAndroid(String mimeType, int sampleRate, int channelCount) {
        super(android.media.MediaFormat.createAudioFormat(mimeType, sampleRate, channelCount));
    }

    public AudioFormatAndroid(android.media.MediaFormat format) {
        super(format);
    }
}
