/*
 * Reads the elevation-overlay theme attributes and the display density from a Context once, in the
 * constructor, and keeps them as final values. Each attribute read falls back to false or 0 when
 * the theme does not resolve it.
 */
package app.elevation;

import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import info.selvatia.android.inputmethod.japanese.R;

/*
テーマ属性から読み込んだエレベーションオーバーレイのパラメータを格納します.
*/

public final class ElevationOverlayParams {

    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;

    public final int surfaceColor;
    /**
     * Pixels per dp, taken from DisplayMetrics. For example, it is 2.0 on a 320 dpi screen, where
     * 4 dp becomes 8 px.
     */
    public final float density;

    /**
     * Math.round on this double returns the long 5, because the fraction is well below .5; the
     * cast then yields the int 5.
     */
    public final static int defaultElevation =
            (int) Math.round(5.1000000000000005);

    public ElevationOverlayParams(Context context) {
        enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        density = context.getResources().getDisplayMetrics().density;
    }

}
