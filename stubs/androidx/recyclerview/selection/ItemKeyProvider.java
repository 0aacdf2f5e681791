/* Stand-in for AndroidX recyclerview-selection (not served here): maps adapter positions to
   stable selection keys and back. Written from the app's callers. */
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {

    /** The key of the item at an adapter position, or null when there is none. */
    public abstract K getKey(int position);

    /** The adapter position of a key, or RecyclerView.NO_POSITION when it is not listed. */
    public abstract int getPosition(K key);
}
