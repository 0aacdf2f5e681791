/*
 * Holds a shared FqName constant that the static initializer builds once.
 */
package deserialization.bridge;

import names.FqName;

public abstract class KnownClassIds {

    public static final FqName PLATFORM_DEPENDENT_ID;

    static {
        PLATFORM_DEPENDENT_ID = new FqName("kotlin.internal.PlatformDependent");
    }
}
