/*
 * Lists the flick color choices offered in preferences, each with a base color int, a shade color
 * int and the string resource naming it.
 */
package org.dorsabex.android.inputmethod.japanese.view;

import info.selvatia.android.inputmethod.japanese.R;

/**
 * Flick color type.
 */
public enum FlickColorType {
  /**
   * Both color values are zero.
   */
  NONE(0x00000000, 0x00000000, R.string.pref_flick_color_type_none),
  DEFAULT(-11155730, -11155730, R.string.pref_flick_color_type_default),
  WHITE(0xffffffff, 0xffffffff, R.string.pref_flick_color_type_white),
  BLACK(-14211289, -14211289, R.string.pref_flick_color_type_black),
  GRAY(-8947849, -8947849, R.string.pref_flick_color_type_gray),
  PINK(-517244, -517244, R.string.pref_flick_color_type_pink),
  NAVY(-13746817, -13746817, R.string.pref_flick_color_type_navy),
  RED(-50369, -50369, R.string.pref_flick_color_type_red),
  YELLOW(-12800, -12800, R.string.pref_flick_color_type_yellow),
  PURPLE(-6078006, -6078006, R.string.pref_flick_color_type_purple);

  FlickColorType(int flickBaseColor, int flickShadeColor, int nameResourceId) {
    this.flickBaseColor = flickBaseColor;
    this.flickShadeColor = flickShadeColor;
    this.nameResourceId = nameResourceId;
  }

  /**
   * Base and shade are equal in every constant, and these fields are not final, so assigning them
   * changes the value for every user of that constant.
   */
  public int flickBaseColor;
  public int flickShadeColor;
  public final int nameResourceId;
}
