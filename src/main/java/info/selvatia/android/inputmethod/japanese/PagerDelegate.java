/*
 * Page source that TabPagerAdapter reads for its page count and pages. Mode 0 gives four pages,
 * starting with the enable page, and a default position of 0. Any other mode drops that page,
 * giving three pages and a default position of -1.
 */
package info.selvatia.android.inputmethod.japanese;

import dialog.DialogHelper;
import app.onboarding.PageEnableFragment;
import app.onboarding.PageInputStyleFragment;
import app.onboarding.PageLayoutAdjustmentFragment;
import app.onboarding.PageLayoutFragment;
import app.onboarding.TutorialPageFragment;

public final class PagerDelegate extends DialogHelper {

  public final int mode;

  public PagerDelegate(int mode) {
    super();
    this.mode = mode;
  }

  @Override
  public final int getPageCount() {
    switch (mode) {
      case 0:
        return 4;
      default:
        return 3;
    }
  }

  @Override
  public final int getDefaultPosition() {
    switch (mode) {
      case 0:
        return 0;
      default:
        return -1;
    }
  }

  @Override
  public final TutorialPageFragment createPage(int position) {
    switch (mode) {
      case 0:
        // Positions outside the count throw. The other mode's list is mode 0's list shifted by
        // one, so its position 0 is mode 0's position 1, PageLayoutFragment.
        switch (position) {
          case 0:
            return new PageEnableFragment();
          case 1:
            return new PageLayoutFragment();
          case 2:
            return new PageLayoutAdjustmentFragment();
          case 3:
            return new PageInputStyleFragment();
          default:
            throw new IllegalArgumentException("wrong position");
        }
      default:
        switch (position) {
          case 0:
            return new PageLayoutFragment();
          case 1:
            return new PageLayoutAdjustmentFragment();
          case 2:
            return new PageInputStyleFragment();
          default:
            throw new IllegalArgumentException("wrong position");
          }
    }
  }
}
