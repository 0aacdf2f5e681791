/*
 * Click handler that toggles foldableView between height 0 and mozcView's top margin. It reports
 * the change through observer and sets the clicked button's checked state to match.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.View;
import android.widget.CompoundButton;

public final class FoldToggleListener implements View.OnClickListener {
  public final MozcView mozcView;
  public final CandidateWindowCallback observer;
  public final View foldableView;

  public FoldToggleListener(
      MozcView mozcView, CandidateViewListener observer, View foldableView) {
    this.mozcView = mozcView;
    this.observer = observer;
    this.foldableView = foldableView;
  }

  @Override
  public void onClick(View view) {
    // Any height other than the top margin, including 0, restores the top margin. The clicked view
    // must be a CompoundButton or the cast throws.
    if (foldableView.getHeight() == mozcView.viewMargins.topMargin) {
      MozcView.setLayoutHeight(0, foldableView);
      observer.onFeedback(FeedbackManager.FeedbackEvent.INPUTVIEW_EXPAND);
      ((CompoundButton) view).setChecked(true);
    } else {
      MozcView.setLayoutHeight(mozcView.viewMargins.topMargin, foldableView);
      observer.onFeedback(FeedbackManager.FeedbackEvent.INPUTVIEW_FOLD);
      ((CompoundButton) view).setChecked(false);
    }
  }
}
