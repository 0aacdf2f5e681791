/*
 * Holds a video's width, height, rotation still to be applied and pixel width-to-height ratio as
 * an immutable value. Equality compares all four fields, the ratio by ==, and the hash mixes all
 * four as well. The FIELD_ keys come from BuildUtils.keyFor with indices 0 to 3, one per field.
 */
package frame;

import util.BuildUtils;

public final class VideoSize implements com.google.android.exoplayer2.i_2
{
    public final int width;
    public final int height;
    public final int unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;
    public static final VideoSize DEFAULT;
    public static final String FIELD_WIDTH;
    public static final String FIELD_HEIGHT;
    public static final String FIELD_UNAPPLIED_ROTATION_DEGREES;
    public static final String FIELD_PIXEL_WIDTH_HEIGHT_RATIO;
    
    public VideoSize(final int width, final int height, final int unappliedRotationDegrees, final float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof VideoSize) {
            final VideoSize videoSize = (VideoSize)o;
            return this.width == videoSize.width && this.height == videoSize.height && this.unappliedRotationDegrees == videoSize.unappliedRotationDegrees && this.pixelWidthHeightRatio == videoSize.pixelWidthHeightRatio;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Starts from width plus 217 and folds in each int field with a factor of 31, then adds
        // the raw float bits of the ratio last. DEFAULT yields 6,464,647 plus 1,065,353,216, the
        // raw bits of 1.0f, which is 1,071,817,863.
        return Float.floatToRawIntBits(this.pixelWidthHeightRatio) + (((this.width + 217) * 31 + this.height) * 31 + this.unappliedRotationDegrees) * 31;
    }
    
    static {
        // DEFAULT has zero size, no pending rotation and a ratio of 1.0, meaning square pixels.
        DEFAULT = new VideoSize(0, 0, 0, 1.0f);
        FIELD_WIDTH = BuildUtils.keyFor(0);
        FIELD_HEIGHT = BuildUtils.keyFor(1);
        FIELD_UNAPPLIED_ROTATION_DEGREES = BuildUtils.keyFor(2);
        FIELD_PIXEL_WIDTH_HEIGHT_RATIO = BuildUtils.keyFor(3);
    }
}
