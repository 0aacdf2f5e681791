package com.socdm.d.adgeneration.nativead.icon;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class IconBitmapCache extends LruCache<String, Bitmap> {

    protected IconBitmapCache() {
        // An eighth of the heap, in KB as sizeOf counts.
        super((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
    }

    @Override
    public final int sizeOf(String key, Bitmap value) {
        // Sizes are counted in KB, truncated: 16384 bytes counts as 16, and under 1024 counts as
        // 0.
        return value.getByteCount() / 1024;
    }
}
