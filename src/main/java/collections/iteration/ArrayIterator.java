/*
 * Adapts an Object array to java.util.Iterator by passing hasNext and next to a delegate built by
 * s3_2.n from that array, and rejects removal.
 */
package collections.iteration;

import com.google.protobuf.s3_2;

import java.util.Iterator;

import kotlin.collections.c_2;
import markers.CollectionMarker;

public final class ArrayIterator
implements Iterator,
CollectionMarker {
    public final c_2 delegate;

    public ArrayIterator(Object[] elements) {
        this.delegate = s3_2.n(elements);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        // Removal is never supported, so every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
