/*
 * Lists the composing-text color choices; each constant holds three ARGB color ints (conversion
 * highlight, text before the cursor, partial suggestion) and the string resource that names it in
 * preferences.
 */
package org.dorsabex.android.inputmethod.japanese.view;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import info.selvatia.android.inputmethod.japanese.R;

/**
 * Composing color type.
 */
public enum ComposingColorType {
  PINK(1727236595, 1442023923, 435390963,
      R.string.pref_composing_color_pink),
  GREEN(1716369068, 1431156396, 424523436,
      R.string.pref_composing_color_green),
  BLUE(1719318500, 1434105828, 427472868,
      R.string.pref_composing_color_blue),
  YELLOW(1728043264, 1442830592, 436197632,
      R.string.pref_composing_color_yellow),
  GRAY(1721736602, 1436523930, 429890970,
      R.string.pref_composing_color_gray),
  WHITE(1728053247, 1442840575, 436207615,
      R.string.pref_composing_color_white),
  /**
   * All three colors are zero, which as ARGB means fully transparent for every part.
   */
  TRANSPARENT(0x00000000, 0x00000000, 0x00000000,
      R.string.pref_composing_color_transparent);

  @ColorInt public final int convertHighlightColor;
  @ColorInt public final int beforeCursorColor;
  @ColorInt public final int partialSuggestionColor;
  /**
   * A string resource id rather than display text, so resolve it through Resources before showing
   * it.
   */
  @StringRes public final int name;

  ComposingColorType(@ColorInt int convertHighlightColor, @ColorInt int beforeCursorColor,
                     @ColorInt int partialSuggestionColor, @StringRes int name) {
    this.convertHighlightColor = convertHighlightColor;
    this.beforeCursorColor = beforeCursorColor;
    this.partialSuggestionColor = partialSuggestionColor;
    this.name = name;
  }
}
