package org.dorsabex.android.inputmethod.japanese;

import android.view.View;

import feedback.FeedbackHostService;

import java.util.Collections;

/** Click listener for buttons, dispatching by action id. */
public final class ButtonClickListener implements View.OnClickListener {
  public final FeedbackHostService owner;
  /**
   * 0 triggers onAction; every other value clears the selection with an empty list.
   */
  public final int action;

  public ButtonClickListener(FeedbackHostService owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    // owner.listener must be a ViewEventListener, or the click throws ClassCastException.
    switch (action) {
      case 0:
        ((ViewEventListener) owner.listener).onAction();
        break;
      default:
        ((ViewEventListener) owner.listener).onSelectionChanged(Collections.emptyList());
    }
  }
}
