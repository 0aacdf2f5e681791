/*
 * Decides whether one deserialized descriptor is visible from a given target.
 */
package deserialization.bridge;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.h_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.o_2;

public interface VisibilityChecker {
    boolean isVisible(h_2 descriptor, o_2 target);
}
