/*
 * Supplies a deserialized descriptor's constructors, supertypes and nested classes, along with its
 * functions, which are selected by a capability argument.
 */
package deserialization.bridge;

import names.CapabilityBuilder;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.h_2;

public interface DescriptorSource {
    Collection getConstructors(h_2 descriptor);

    Collection getSupertypes(h_2 descriptor);

    Collection getNestedClasses(h_2 descriptor);

    Collection getFunctions(CapabilityBuilder capability, h_2 descriptor);
}
