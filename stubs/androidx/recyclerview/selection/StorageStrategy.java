/* Stand-in for AndroidX recyclerview-selection (not served here): names the key type of a
   selection. This stand-in does not save selections across instance state. */
package androidx.recyclerview.selection;

public final class StorageStrategy<K> {
    private StorageStrategy() {
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>();
    }
}
