/*
 * Applies one of three conversions picked by the type code given at construction. Type 0 returns
 * the module's DI registry, type 1 passes the object to ValueConverter.convert, and any other code
 * passes it, cast to ParseError, to WrapperResolver.c.
 */
package function;

import com.smaato.sdk.core.framework.BaseModuleInterface;
import com.smaato.sdk.core.util.fi.NullableFunction;
import com.smaato.sdk.video.vast.buildlight.WrapperResolver;
import com.smaato.sdk.video.vast.parser.ParseError;

import conversion.ValueConverter;

public final class NullableFunctionAdapter implements NullableFunction {
    public final int type;

    public NullableFunctionAdapter(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.type) {
            case 0:
                return ((BaseModuleInterface) object).moduleDiRegistry();
            case 1:
                return ValueConverter.convert(object);
            default:
                // Every code other than 0 or 1 ends up here, so a non-ParseError argument throws
                // ClassCastException.
                return WrapperResolver.c((ParseError) object);
        }
    }
}
