/*
 * Static one-line wrappers around StaticLayout.Builder and LayerDrawable calls, so callers can set
 * up text layouts and layered drawables through plain static methods; each wrapper only forwards
 * its arguments.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.graphics.drawable.LayerDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebResourceError;

public abstract class LayoutCompat {
    public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }

    public static void readErrorCode(WebResourceError error) {
        // The error code is read and then discarded; the method returns nothing.
        error.getErrorCode();
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt where) {
        builder.setEllipsize(where);
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void setLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }

    public static StaticLayout.Builder createStaticLayoutBuilder(CharSequence source, int end, TextPaint paint, int width) {
        // The layout always covers the source from index 0 up to end, at the given width in
        // pixels.
        return StaticLayout.Builder.obtain(source, 0, end, paint, width);
    }

    public static void centerLayer(LayerDrawable drawable) {
        // Works on layer index 1, the drawable's second layer, so the drawable needs at least two
        // layers.
        drawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static void setLayerSize(LayerDrawable drawable, int largeWidth, int largeHeight) {
        // Also targets layer 1; the width and height are in pixels.
        drawable.setLayerSize(1, largeWidth, largeHeight);
    }
}
