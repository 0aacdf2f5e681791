/*
 * Draws a vertical scroll thumb for a paged candidate list from the state of a PagerScroller.
 * Nothing is drawn until setScroller supplies one. onDraw sizes the thumb by the visible share of
 * items, with a minimum height from resources, and places it by the current index relative to the
 * maximum index. setSkinType rebuilds the drawable with the new skin's top and bottom colors, but
 * only when the skin actually changes.
 */
package org.dorsabex.android.inputmethod.japanese.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.base.Optional;

import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;

import app.settings.LayoutPrefs;

import ui.PagerScroller;

import ui.drawables.ScrollBarDrawable;

public class ScrollGuideView extends View {
  public final int minimumHeight;
  public Optional<PagerScroller> scroller;
  public CandidateColorType skinType;
  public ScrollBarDrawable scrollBarDrawable;

  public ScrollGuideView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    Resources resources = getResources();
    resources.getClass();
    this.minimumHeight =
        resources.getDimensionPixelSize(R.dimen.candidate_scrollbar_minimum_height);
    this.scroller = Optional.absent();
    CandidateColorType skinType = LayoutPrefs.defaultCandidateColor;
    this.skinType = skinType;
    skinType.getClass();
    this.scrollBarDrawable = new ScrollBarDrawable(
        skinType.candidateScrollBarTopColor, skinType.candidateScrollBarBottomColor);
  }

  @Override // android.view.View
  public final void onDraw(Canvas canvas) {
    PagerScroller pager;
    super.onDraw(canvas);

    if (!this.scroller.isPresent()) {
      return;
    }

    pager = (PagerScroller) this.scroller.get();
    // Takes the larger of the reported total and the last page start plus one page, so
    // visibleCount divided by totalCount stays at most 1.
    int totalCount = Math.max(pager.totalCount, pager.maxIndex() + pager.visibleCount);
    if (totalCount == 0) {
      return;
    }
    // Example: height 300, visibleCount 5 and totalCount 12 give (1500 + 11) / 12 = 125 px, which
    // is raised to minimumHeight if that is larger.
    int height = getHeight();
    // Bar height rounded up, but never below the minimum height.
    int max = Math.max(((height * pager.visibleCount) + totalCount - 1) / totalCount, this.minimumHeight);

    // This is zero only when both the rounded share and minimumHeight are zero, for example an
    // unmeasured view with no minimum.
    if (max == 0) {
      return;
    }

    int currentIndex = pager.maxIndex();
    int i3 = 0;
    // When maxIndex is 0 the thumb stays at the top, which also avoids dividing by zero. Example:
    // height 300, thumb 125 and currentIndex 3 of maxIndex 6 put the top at 175 * 3 / 6 = 87.
    if (currentIndex != 0) {
      i3 = (height - max) * pager.currentIndex / currentIndex;
    }
    this.scrollBarDrawable.setBounds(0, i3, getWidth(), max + i3);
    this.scrollBarDrawable.draw(canvas);
  }

  public void setScroller(PagerScroller scroller) {
    scroller.getClass();
    this.scroller = Optional.of(scroller);
    invalidate();
  }

  public void setSkinType(CandidateColorType skinType) {
    CandidateColorType oldType = this.skinType;
    skinType.getClass();
    // For the same skin, the existing drawable is kept and no redraw is requested.
    if (oldType == skinType) {
      return;
    }
    this.skinType = skinType;
    this.scrollBarDrawable = new ScrollBarDrawable(
        skinType.candidateScrollBarTopColor, skinType.candidateScrollBarBottomColor);
    invalidate();
  }
}
