/*
 * Forwards a click on the click-through view to the AdView's controller, but only once the
 * controller reports it is ready; earlier clicks are just logged and ignored.
 */
package com.socdm.sdk.adgeneration.video.view;

import android.view.View;

import com.socdm.d.adgeneration.utils.LogUtils;

public final class ClickThroughListener implements View.OnClickListener {

  //
  // Member variables
  //

  public final AdView adView;

  //
  // Public methods
  //

  public ClickThroughListener(final AdView adView) {
    this.adView = adView;
  }

  @Override
  public void onClick(final View view) {
    LogUtils.d(toString() + ": onClick");
    if (AdView.getController(adView).isReady()) {
      AdView.getController(adView).onClickThrough();
    }
  }

}
