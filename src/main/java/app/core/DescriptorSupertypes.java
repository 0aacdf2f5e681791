/*
 * Supplies, for a descriptor object, the collection its f() call returns, optionally after first
 * replacing the descriptor with its a() result. A null descriptor or a null collection yields an
 * empty list instead, so callers always get an Iterable.
 */
package app.core;

import java.util.Collection;

import collections.iteration.IterableProvider;
import config.FlagReader;
import kotlin.collections.EmptyList;

public final class DescriptorSupertypes implements IterableProvider {
    public boolean useOriginal;

    @Override
    public final Iterable iterate(Object obj) {
        boolean z = this.useOriginal;
        kotlin.reflect.jvm.internal.impl.descriptors.c_2 current = (kotlin.reflect.jvm.internal.impl.descriptors.c_2) obj;
        int i = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.a;
        Collection collection = null;
        // When useOriginal is set, the descriptor is swapped for its a() value before the lookup.
        if (z) {
            if (current != null) {
                current = current.a();
            } else {
                current = null;
            }
        }
        if (current != null) {
            collection = current.f();
        }
        return collection == null ? EmptyList.INSTANCE : (Iterable) collection;
    }

    public DescriptorSupertypes() {
        // The default constructor takes the flag from FlagReader under a fixed key.
        this.useOriginal = new FlagReader().isEnabled(new String(Character.toChars(1041203)));
    }

    public DescriptorSupertypes(boolean z) {
        this.useOriginal = z;
    }
}
