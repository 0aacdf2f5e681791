/* Stand-in for AndroidX recyclerview-selection (not served here): names the key type of a
   selection. This stand-in does not save selections across instance state. */
package androidx.recyclerview.selection;

public final class StorageStrategy<K> {
    public final Class<K> keyType;

    private StorageStrategy(Class<K> keyType) {
        this.keyType = keyType;
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>(Long.class);
    }
}
