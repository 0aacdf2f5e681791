/*
 * Passes clicks on the player view to the AdView controller's onClick, only after the controller
 * reports it is ready; earlier clicks are only logged.
 */
package com.socdm.sdk.adgeneration.video.view;

import android.view.View;

import com.socdm.d.adgeneration.utils.LogUtils;

public final class PlayerClickListener implements View.OnClickListener {
  public final AdView adView;

  public PlayerClickListener(final AdView adView) {
    this.adView = adView;
  }

  @Override
  public void onClick(final View view) {
    LogUtils.d(toString() + ": onClick");
    if (AdView.getController(adView).isReady()) {
      AdView.getController(adView).onClick();
    }
  }
}
