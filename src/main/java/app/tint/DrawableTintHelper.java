package app.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Utility methods that prepare drawables for tinting and apply tints.
 */
public abstract class DrawableTintHelper {

	/**
	 * Null in gives null out. With a tint list the result is a mutated DrawableCompat wrapper
	 * carrying the mode. Without one the original itself is returned, mutated first below API 23
	 * so it stops sharing state with other drawables.
	 */
	public static Drawable applyTint(final Drawable original, final ColorStateList list, final PorterDuff.Mode mode) {
		final boolean isAPI22 = Build.VERSION.SDK_INT < 23;

		Drawable result = null;
		if (original == null) {
			return null;
		} else if (list != null) {
			result = DrawableCompat.wrap(original).mutate();
			if (mode != null) {
				DrawableCompat.setTintMode(result, mode);
			}
		} else {
			if (isAPI22) {
				original.mutate();
			}
			result = original;
		}
		return result;
	}

	// A color of 0 clears the tint.
	public static void setTintColor(final Drawable original, final int color) {
		final boolean isSet = color != 0;
		final boolean needsWorkarounds = Build.VERSION.SDK_INT == 21;

		if (isSet) {
			if (needsWorkarounds) {
				// On API 21 a color filter is used instead of a tint.
				original.setColorFilter(color, PorterDuff.Mode.SRC_IN);
			} else {
				DrawableCompat.setTint(original, color);
			}
		} else {
			// Clear through the same path that setting used.
			if (needsWorkarounds) {
				original.setColorFilter(null);
			} else {
				DrawableCompat.setTintList(original, null);
			}
		}
	}

}
