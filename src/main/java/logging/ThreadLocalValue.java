/*
 * ThreadLocal whose per-thread initial value depends on kind: 0 gives the Integer 0, 1 a new
 * Canvas, and any other kind a new Matrix.
 */
package logging;

import android.graphics.Canvas;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

public final class ThreadLocalValue extends ThreadLocal {

    public final int kind;

    public ThreadLocalValue(int kind) {
        this.kind = kind;
    }

    @Override
    @Nullable
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return new Canvas();
            default:
                return new Matrix();
        }
    }
}
