/*
 * Looks up a class descriptor by ClassId, lists names under an FqName, and tests whether an FqName
 * is present for a capability.
 */
package deserialization.bridge;

import names.CapabilityBuilder;
import names.ClassId;
import names.FqName;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.f_2;

public interface DescriptorResolver {
    f_2 resolveClassDescriptor(ClassId classId);

    Collection getNames(FqName fqName);

    boolean contains(FqName fqName, CapabilityBuilder capability);
}
