package org.dorsabex.android.inputmethod.japanese.keyboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.common.base.Optional;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Loads a keyboard background image for a given size; kind 1 is the loader of the skin previews.
 * The bitmaps it hands out stay valid until releaseBitmaps() releases them.
 */
public final class BackgroundImageLoader {
    public final int kind;
    public final ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();

    public BackgroundImageLoader(int kind) {
        this.kind = kind;
    }

    /**
     * The image at uri as a width x height drawable. With stretch the whole image is scaled to that
     * size; otherwise it is scaled to cover the size and the centre is kept. Absent when the image
     * cannot be read.
     */
    public final Optional<Drawable> load(Context context, Uri uri, int width, int height, boolean stretch) {
        if (uri == null || width <= 0 || height <= 0) {
            return Optional.absent();
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (!decode(context, uri, bounds) || bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return Optional.absent();
        }
        // Decodes at the largest power-of-two reduction that still covers the requested size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= width
                && bounds.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        Bitmap[] decoded = new Bitmap[1];
        if (!decode(context, uri, options, decoded) || decoded[0] == null) {
            return Optional.absent();
        }
        Bitmap source = decoded[0];
        Rect from;
        if (stretch) {
            from = new Rect(0, 0, source.getWidth(), source.getHeight());
        } else {
            float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
            int cropWidth = Math.min(source.getWidth(), Math.round(width / scale));
            int cropHeight = Math.min(source.getHeight(), Math.round(height / scale));
            int left = (source.getWidth() - cropWidth) / 2;
            int top = (source.getHeight() - cropHeight) / 2;
            from = new Rect(left, top, left + cropWidth, top + cropHeight);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, from, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        source.recycle();
        bitmaps.add(result);
        return Optional.of((Drawable) new BitmapDrawable(context.getResources(), result));
    }

    /** Releases every bitmap handed out by load(). */
    public final void releaseBitmaps() {
        for (Bitmap bitmap : bitmaps) {
            bitmap.recycle();
        }
        bitmaps.clear();
    }

    private static boolean decode(Context context, Uri uri, BitmapFactory.Options options) {
        return decode(context, uri, options, null);
    }

    private static boolean decode(Context context, Uri uri, BitmapFactory.Options options, Bitmap[] out) {
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            if (stream == null) {
                return false;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
            if (out != null) {
                out[0] = bitmap;
            }
            return true;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }
}
