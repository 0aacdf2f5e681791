/*
 * A toggle button that draws its fold tab from skin-dependent images. It starts with empty
 * drawables. setCandidateColorType loads the down and up images, installs them as a state-list
 * background, and sizes them to the view. After that, onSizeChanged keeps both drawables' bounds
 * equal to the view size, and drawableStateChanged redraws when the drawable state changes, such
 * as when the checked state flips.
 */
package org.dorsabex.android.inputmethod.japanese.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;

import androidx.appcompat.widget.AppCompatToggleButton;

import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;

import ui.drawables.DrawableFactory;
import ui.drawables.EmptyDrawable;

public class InputFrameFoldButtonView extends AppCompatToggleButton {

  /**
   * Its skin type is set in setCandidateColorType before each drawable lookup, so lookups use the
   * current skin.
   */
  public final DrawableFactory drawableFactory;
  public Drawable downDrawable;
  public Drawable upDrawable;

  public InputFrameFoldButtonView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Both start as the shared empty drawable, so onSizeChanged can set bounds before any skin has
    // been applied.
    Drawable empty = EmptyDrawable.INSTANCE;
    upDrawable = empty;
    downDrawable = empty;
    this.drawableFactory = new DrawableFactory(getResources());
  }

  @Override
  public final void drawableStateChanged() {
    super.drawableStateChanged();
    invalidate();
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    // Clears the inflated background color; setCandidateColorType later replaces the background
    // with the state list.
    setBackgroundColor(0);
  }

  @Override // android.view.View
  public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    downDrawable.setBounds(0, 0, width, height);
    upDrawable.setBounds(0, 0, width, height);
  }

  public void setCandidateColorType(CandidateColorType skinType) {
    skinType.getClass();
    DrawableFactory factory = this.drawableFactory;
    factory.setSkinType(skinType);
    downDrawable = (Drawable) factory.getDrawable(R.raw.keyboard_fold_tab_down).get();
    upDrawable = (Drawable) factory.getDrawable(R.raw.keyboard_fold_tab_up).get();

    StateListDrawable stateListDrawable = new StateListDrawable();
    // Checked shows the up tab, and the wildcard entry matches every other state. The order
    // matters because a StateListDrawable uses the first entry that matches, so the wildcard has
    // to be added last.
    stateListDrawable.addState(new int[]{android.R.attr.state_checked}, upDrawable);
    stateListDrawable.addState(StateSet.WILD_CARD, downDrawable);
    // This is 0 by 0 if the view has not been laid out yet; onSizeChanged corrects the bounds once
    // a real size arrives.
    int width = getWidth();
    int height = getHeight();
    downDrawable.setBounds(0, 0, width, height);
    upDrawable.setBounds(0, 0, width, height);

    setBackground(stateListDrawable);
    invalidate();
  }
}
