/*
 * Serves many dependency bindings from one ClassFactory class. The index chosen at construction
 * selects which static factory method get calls, and the DiConstructor is passed straight through.
 * Indexes 0 to 28 map to fixed methods grouped by module class, and every other value falls to the
 * default.
 */
package smaato.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;

public final class ModuleClassFactory implements ClassFactory {

    /**
     * Fixed once per instance, so repeated get calls on one instance reach the same factory
     * method.
     */
    public final int index;
    public ModuleClassFactory(int type) {
        this.index = type;
    }

    @Override
    public final Object get(DiConstructor c) {
        // The mapping is positional, so renumbering or inserting cases changes what existing
        // indexes produce; for example, new ModuleClassFactory(7).get(c) returns
        // OMViewabilityPlugin.b(c).
        switch(this.index) {
            // Indexes 0 to 6 go to MvvmCommonInterface, 7 to 10 to OMViewabilityPlugin, 11 to 15
            // to UbCommonInterface, 16 to 19 to DiAdQualityViolationReporterLayer, and 20 and 21
            // to DiWebViewLayer.
            case 0:
                return MvvmCommonInterface.d(c);
            case 1:
                return MvvmCommonInterface.b(c);
            case 2:
                return MvvmCommonInterface.e(c);
            case 3:
                return MvvmCommonInterface.g(c);
            case 4:
                return MvvmCommonInterface.h(c);
            case 5:
                return MvvmCommonInterface.f(c);
            case 6:
                return MvvmCommonInterface.c(c);
            case 7:
                return OMViewabilityPlugin.b(c);
            case 8:
                return OMViewabilityPlugin.a(c);
            case 9:
                return OMViewabilityPlugin.f(c);
            case 10:
                return OMViewabilityPlugin.e(c);
            case 11:
                return UbCommonInterface.f(c);
            case 12:
                return UbCommonInterface.e(c);
            case 13:
                return UbCommonInterface.b(c);
            case 14:
                return UbCommonInterface.a(c);
            case 15:
                return UbCommonInterface.g(c);
            case 16:
                return DiAdQualityViolationReporterLayer.e(c);
            case 17:
                return DiAdQualityViolationReporterLayer.a(c);
            case 18:
                return DiAdQualityViolationReporterLayer.c(c);
            case 19:
                return DiAdQualityViolationReporterLayer.d(c);
            case 20:
                return DiWebViewLayer.c(c);
            case 21:
                return DiWebViewLayer.a(c);
            // Indexes 22 and 23 go to IahbModuleInterface, 24 to 26 to
            // InterstitialModuleInterface, and 27 and 28 to NativeModuleInterface.
            case 22:
                return IahbModuleInterface.c(c);
            case 23:
                return IahbModuleInterface.a(c);
            case 24:
                return InterstitialModuleInterface.d(c);
            case 25:
                return InterstitialModuleInterface.b(c);
            case 26:
                return InterstitialModuleInterface.e(c);
            case 27:
                return NativeModuleInterface.f(c);
            case 28:
                return NativeModuleInterface.a(c);
            // Any index outside 0 to 28, negatives included, returns NativeModuleInterface.b(c)
            // rather than failing.
            default:
                return NativeModuleInterface.b(c);
        }
    }
}
