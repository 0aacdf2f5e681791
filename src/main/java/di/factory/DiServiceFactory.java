/*
 * Builds objects for a dependency injector by choosing one provider method from an integer fixed
 * at construction and passing the DiConstructor straight through. Kinds 0 to 23 call static
 * methods on CoreModuleInterface, and kinds 24 to 28 call static methods on DiLocationAware. Every
 * other value goes to DiLocationAware.a. The factory keeps no state beyond its kind, so one
 * instance can serve repeated get calls.
 */
package di.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;

public final class DiServiceFactory implements ClassFactory {
    /**
     * Chooses the provider branch in get; it is never range-checked, so any int is accepted here.
     */
    public final int kind;

    public DiServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor injector) {
        // Each call re-dispatches on kind and returns whatever the chosen provider returns,
        // without caching the result.
        switch (this.kind) {
            case 0:
                return CoreModuleInterface.b(injector);
            case 1:
                return CoreModuleInterface.H(injector);
            case 2:
                return CoreModuleInterface.h(injector);
            case 3:
                return CoreModuleInterface.J(injector);
            case 4:
                return CoreModuleInterface.v(injector);
            case 5:
                return CoreModuleInterface.M(injector);
            case 6:
                return CoreModuleInterface.k(injector);
            case 7:
                return CoreModuleInterface.r(injector);
            case 8:
                return CoreModuleInterface.d(injector);
            case 9:
                return CoreModuleInterface.B(injector);
            case 10:
                return CoreModuleInterface.x(injector);
            case 11:
                return CoreModuleInterface.q(injector);
            case 12:
                return CoreModuleInterface.o(injector);
            case 13:
                return CoreModuleInterface.s(injector);
            case 14:
                return CoreModuleInterface.m(injector);
            case 15:
                return CoreModuleInterface.f(injector);
            case 16:
                return CoreModuleInterface.K(injector);
            case 17:
                return CoreModuleInterface.I(injector);
            case 18:
                return CoreModuleInterface.e(injector);
            case 19:
                return CoreModuleInterface.n(injector);
            case 20:
                return CoreModuleInterface.N(injector);
            case 21:
                return CoreModuleInterface.p(injector);
            case 22:
                return CoreModuleInterface.j(injector);
            case 23:
                return CoreModuleInterface.D(injector);
            case 24:
                return DiLocationAware.b(injector);
            case 25:
                return DiLocationAware.f(injector);
            case 26:
                return DiLocationAware.c(injector);
            case 27:
                return DiLocationAware.g(injector);
            case 28:
                return DiLocationAware.e(injector);
            // Catches every kind outside 0 to 28, including negatives, so a mistyped kind such as
            // 30 or -1 yields DiLocationAware.a instead of failing.
            default:
                return DiLocationAware.a(injector);
        }
    }
}
