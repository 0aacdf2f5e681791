/* Stand-in for AndroidX recyclerview-selection (not served here): a read-only view of the
   selected keys, in the order they were selected. */
package androidx.recyclerview.selection;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class Selection<K> implements Iterable<K> {
    final Set<K> keys;

    Selection(Set<K> keys) {
        this.keys = keys;
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public Iterator<K> iterator() {
        return Collections.unmodifiableSet(keys).iterator();
    }
}
