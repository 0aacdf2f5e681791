package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * Holds the app's one media cache. A cache directory may be opened by only one SimpleCache at a
 * time, so every caller shares the instance built on the first call.
 */
public final class MediaCache {
    private static SimpleCache cache;

    private MediaCache() {
    }

    /**
     * The shared cache in the app's cache directory, evicting the least recently used media once
     * it holds more than maxBytes. maxBytes only counts on the first call.
     */
    public static synchronized SimpleCache get(final Context context, final long maxBytes) {
        if (cache == null) {
            final Context appContext = context.getApplicationContext();
            cache = new SimpleCache(new File(appContext.getCacheDir(), "media"),
                    new LeastRecentlyUsedCacheEvictor(maxBytes),
                    new StandaloneDatabaseProvider(appContext));
        }
        return cache;
    }
}
