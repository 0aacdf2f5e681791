/*
 * Builds media data sources that read through an on-disk cache. The constructor prepares a default
 * network-capable factory and obtains a cache. Each createDataSource call then wraps a fresh
 * upstream source in a CacheDataSource over that cache. AttentionHeaderFactory produces instances
 * of this class for non-zero kinds.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import info.selvatia.android.inputmethod.japanese.R;

public final class ThemeCacheFactoryProvider implements DataSource.Factory {
    public final DefaultDataSourceFactory cache;
    public final SimpleCache storage;

    public ThemeCacheFactoryProvider(Context context) {
        final String name = context.getString(R.string.app_name);
        // The user agent combines the app_name string with the platform details from
        // Util.getUserAgent. The bandwidth meter goes to the factory so that transfers report to
        // it.
        final String agent = Util.getUserAgent(context, name);
        final DefaultBandwidthMeter option = new DefaultBandwidthMeter.Builder(context).build();

        this.cache = new DefaultDataSourceFactory(context, agent, option);

        // 100 * 1024 * 1024 = 104,857,600 bytes (100 MiB) is computed in int, where it fits, and
        // widens to long before it is passed to MediaCache.get.
        final long sw = 100 * 1024 * 1024;
        this.storage = MediaCache.get(context, sw);
    }

    @Override
    public DataSource createDataSource() {
        final DataSource dm = cache.createDataSource();
        // A new FileDataSource and a new sink are made on every call, so sources share no reader
        // or writer.
        final FileDataSource upstream = new FileDataSource();
        // 5 * 1024 * 1024 = 5,242,880 bytes is the sink's fragment size, so cached data is written
        // in files of at most 5 MiB.
        final long sw = 5 * 1024 * 1024;
        final CacheDataSink sink = new CacheDataSink(storage, sw);

        // This local name shadows the cache field that was used above. The network source fills
        // the cache, and cached parts are read back from the file. No flags, no event listener.
        final CacheDataSource cache = new CacheDataSource(storage, dm, upstream, sink, 0, null);
        return cache;
    }
}
