/*
 * Wraps a drawable so that layout sees a fixed intrinsic size, while drawing still goes to the
 * wrapped drawable.
 */
package app.tint;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

/**
 * A drawable wrapper that reports a fixed intrinsic width and height.
 */
public final class SizedDrawableWrapper extends DrawableWrapperCompat {
	/**
	 * Both getters return these values unchanged, and the wrapped drawable is not scaled here.
	 */
	public final int width, height;

	public SizedDrawableWrapper(final Drawable drawable, final int w, final int h) {
		super(drawable);
		this.width = w;
		this.height = h;
	}

	@Override
	public final int getIntrinsicHeight() {
		return this.height;
	}

	@Override
	public final int getIntrinsicWidth() {
		return this.width;
	}
}
