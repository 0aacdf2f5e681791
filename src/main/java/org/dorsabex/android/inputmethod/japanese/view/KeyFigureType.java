/*
 * Lists key shape choices; each constant gives vertical and horizontal margins, a corner radius
 * and a label resource.
 */
package org.dorsabex.android.inputmethod.japanese.view;

import info.selvatia.android.inputmethod.japanese.R;

/**
 * Key figure type.
 */
public enum KeyFigureType {
  FLAT(0, 0, 0, R.string.pref_figure_type_flat),
  /**
   * Same geometry as FLAT; only the label resource differs.
   */
  SEPARATOR_FLAT(0, 0, 0, R.string.pref_figure_type_separator),
  SHARP(1, 1, 0, R.string.pref_figure_type_sharp),
  ROUND(15, 12, 6, R.string.pref_figure_type_round);

  KeyFigureType(float verticalMargin, float horizontalMargin, float roundRadius, int nameResourceId) {
    this.verticalMargin = verticalMargin;
    this.horizontalMargin = horizontalMargin;
    this.roundRadius = roundRadius;
    this.nameResourceId = nameResourceId;
  }

  public int nameResourceId;
  public float verticalMargin;
  public float horizontalMargin;
  /**
   * Zero in every constant except ROUND.
   */
  public float roundRadius;
}
