/*
 * A package-fragment type for built-ins that passes every constructor argument unchanged to its
 * superclass and adds only a readable toString.
 */
package app.builtins;

import kotlin.reflect.jvm.internal.impl.builtins.c_2;
import kotlin.reflect.jvm.internal.impl.descriptors.y_2;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.q_2;

public final class BuiltinsPackageFragment extends q_2 implements c_2 {
    public BuiltinsPackageFragment(ia.c_2 packageName, qa.q_2 storageManager, y_2 module, ProtoBuf.PackageFragment fragment, ea.a_2 version) {
        super(packageName, storageManager, module, fragment, version);
    }

    @Override
    public final String toString() {
        // The label is a fixed prefix, then the inherited field e, then the text the static helper
        // j returns for this fragment.
        return "builtins package fragment for " + this.e + " from "
                + kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.j(this);
    }
}
