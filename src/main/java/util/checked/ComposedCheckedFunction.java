/*
 * Combines two checked functions into one. On apply, it passes both functions and the input to a
 * CheckedFunctionUtils helper chosen by variant: 0 selects a, and any other value selects b.
 */
package util.checked;

import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;

public final class ComposedCheckedFunction implements CheckedFunction {
    // Selects which CheckedFunctionUtils combination apply() uses
    public final int variant;
    public final CheckedFunction first;
    public final CheckedFunction second;

    /**
     * Constructor argument order decides which function is first. The variant is stored unchecked,
     * so negative values also reach b.
     */
    public ComposedCheckedFunction(CheckedFunction checkedFunction, CheckedFunction checkedFunction2, int i) {
        this.variant = i;
        this.first = checkedFunction;
        this.second = checkedFunction2;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.variant) {
            case 0:
                return CheckedFunctionUtils.a(this.first, this.second, object);
            default:
                return CheckedFunctionUtils.b(this.first, this.second, object);
        }
    }
}
