package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;

import cache.CacheSink;
import cache.CacheSourceFactory;
import cache.CacheStorage;
import info.selvatia.android.inputmethod.japanese.R;
import media.MediaUtil;
import upstream.DefaultSourceProvider;
import upstream.ReadSource;
import upstream.SourceFactory;
import upstream.SourceFactoryProvider;
import upstream.SourceOption;
import upstream.SourceOptionBuilder;
import upstream.UpstreamSource;

public final class ThemeCacheFactoryProvider implements SourceFactoryProvider {
    public final DefaultSourceProvider cache;
    public final CacheStorage storage;

    public ThemeCacheFactoryProvider(Context context) {
        final String name = context.getString(R.string.app_name);
        final String agent = MediaUtil.getUserAgent(context, name);
        final SourceOption option = new SourceOptionBuilder(context).build();

        this.cache = new DefaultSourceProvider(context, agent, option);

        // Total cache size: 100 × 1024 × 1024 = 104,857,600 bytes.
        final long sw = 100 * 1024 * 1024;
        this.storage = com.google.gson.internal.a_2.F(context, sw);
    }

    @Override
    public SourceFactory createDataSourceFactory() {
        final UpstreamSource dm = cache.createSource();
        final ReadSource upstream = new ReadSource();
        // 5 × 1024 × 1024 = 5,242,880 bytes, passed to the cache sink.
        final long sw = 5 * 1024 * 1024;
        final CacheSink sink = new CacheSink(storage, sw);

        // This local name shadows the cache field that was used above.
        final CacheSourceFactory cache = new CacheSourceFactory(storage, dm, upstream, sink);
        return cache;
    }
}
