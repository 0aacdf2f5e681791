/*
 * Builds injected objects from a held CoreModuleInterface instance, choosing one of three static
 * provider methods by kind and passing both the module and the DiConstructor to it.
 */
package di.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;

public final class ModuleServiceFactory implements ClassFactory {
    public final int kind;
    /**
     * Passed as the first argument to every provider call, so all three branches depend on it.
     */
    public final CoreModuleInterface moduleInterface;

    public ModuleServiceFactory(CoreModuleInterface moduleInterface, int kind) {
        this.kind = kind;
        this.moduleInterface = moduleInterface;
    }

    @Override
    public final Object get(DiConstructor injector) {
        int i = this.kind;
        CoreModuleInterface module = this.moduleInterface;
        switch (i) {
            case 0:
                return CoreModuleInterface.w(module, injector);
            case 1:
                return CoreModuleInterface.t(module, injector);
            // Any kind other than 0 or 1, such as 2 or -5, routes to CoreModuleInterface.C.
            default:
                return CoreModuleInterface.C(module, injector);
        }
    }
}
