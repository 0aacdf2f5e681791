package org.dorsabex.android.inputmethod.japanese;

import android.graphics.Rect;

/** Margins of a view inside the input view, from which the view's bounds are computed. */
public final class ViewMargins {
  /** Identifies the kind of this instance; compared in equals(). */
  public final int kind;
  public boolean floating;
  public int left;
  public int bottomMargin;
  public int rightMargin;
  public int topMargin;

  public ViewMargins(int kind, int left, int bottomMargin, int rightMargin, int topMargin,
      boolean floating) {
    this.kind = kind;
    // Negative margins are clamped to 0 here; the copy constructor below copies values unchanged.
    this.left = Math.max(left, 0);
    this.bottomMargin = Math.max(bottomMargin, 0);
    this.rightMargin = Math.max(rightMargin, 0);
    this.topMargin = Math.max(topMargin, 0);
    this.floating = floating;
  }

  /**
   * Copies all six fields, so the copy is equal to src under equals().
   */
  public ViewMargins(ViewMargins src) {
    this.kind = src.kind;
    this.left = src.left;
    this.bottomMargin = src.bottomMargin;
    this.rightMargin = src.rightMargin;
    this.topMargin = src.topMargin;
    this.floating = src.floating;
  }

  /** Sets destination to the bounds of the view within an input view of the given size. */
  public final void computeBounds(Rect destination, int inputViewWidth, int inputViewHeight) {
    // The view sits bottomMargin above the input view's bottom and is topMargin tall. E.g. width
    // 400, height 500, left 10, right 0, bottom 20, top 100 gives (10, 380, 400, 480).
    destination.set(
        left,
        inputViewHeight - bottomMargin - topMargin,
        inputViewWidth - rightMargin,
        inputViewHeight - bottomMargin);
  }

  @Override
  public final boolean equals(Object obj) {
    // Exact class match, so the instance is never equal to null or to an object of another class.
    if (obj == null || this.getClass() != obj.getClass()) {
      return false;
    }
    ViewMargins another = (ViewMargins) obj;
    return (kind == another.kind
        && left == another.left
        && bottomMargin == another.bottomMargin
        && rightMargin == another.rightMargin
        && topMargin == another.topMargin
        && floating == another.floating);
  }
}
