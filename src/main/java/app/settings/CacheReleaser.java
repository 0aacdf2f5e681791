/*
 * Ties release of the shared ThemeCache to garbage collection: a kind-0 instance, when finalized,
 * removes itself from ThemeCache.INSTANCE.cacheByView and clears the cache once that map is empty.
 */
package app.settings;

public final class CacheReleaser {

    // Only kind 0 releases the shared theme cache when finalized
    public int kind;

    public CacheReleaser() {
        // The default kind 1 makes finalize do nothing beyond the superclass call.
        this(1);
    }

    public CacheReleaser(int kind) {
        this.kind = kind;
    }

    @Override
    public final void finalize() throws Throwable {
        switch (kind) {
            case 0:
                ThemeCache.INSTANCE.cacheByView.remove(this);
                if (ThemeCache.INSTANCE.cacheByView.isEmpty()) {
                    ThemeCache.INSTANCE.clear();
                }
                super.finalize();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
