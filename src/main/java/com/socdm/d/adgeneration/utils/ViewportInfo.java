package com.socdm.d.adgeneration.utils;

/**
 * Mutable holder for a viewport's width, height and visibility flag, set at construction.
 */
public final class ViewportInfo {

	public int width;
	public int height;

	public boolean visible;

	public ViewportInfo(int width, int height, boolean visible) {
		this.width = width;
		this.height = height;

		this.visible = visible;
	}
}
