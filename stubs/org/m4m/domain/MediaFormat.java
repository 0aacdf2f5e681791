/*
 * Stand-in for Intel Media for Mobile (m4m): a track format, kept in a platform MediaFormat. A
 * missing key throws NullPointerException, as the platform does.
 */
package org.m4m.domain;

public abstract class MediaFormat {
    protected final android.media.MediaFormat format;

    protected MediaFormat(android.media.MediaFormat format) {
        this.format = format;
    }

    public int getInteger(String key) {
        return format.getInteger(key);
    }

    public void setInteger(String key, int value) {
        format.setInteger(key, value);
    }

    public String getMimeType() {
        return format.getString(android.media.MediaFormat.KEY_MIME);
    }
}
