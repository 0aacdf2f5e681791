/*
 * Routes a button click to the owner's viewEventListener. Action 0 calls onAction, and any other
 * action reports a selection change with an empty list.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.View;

import java.util.Collections;

/** Click listener for buttons, dispatching by action id. */
public final class ButtonClickListener implements View.OnClickListener {
  public final NarrowViewProxy owner;
  public final int action;

  public ButtonClickListener(NarrowViewProxy owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        owner.viewEventListener.onAction();
        break;
      default:
        owner.viewEventListener.onSelectionChanged(Collections.emptyList());
    }
  }
}
