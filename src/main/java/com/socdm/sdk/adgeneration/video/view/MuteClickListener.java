/*
 * On click, mutes the AdView's player and swaps the icons so the mute image shows and the unmute
 * image hides. With no player the click does nothing; a null image is simply skipped.
 */
package com.socdm.sdk.adgeneration.video.view;

import android.view.View;
import android.widget.ImageView;

public final class MuteClickListener implements View.OnClickListener {
  public final AdView adView;

  public MuteClickListener(final AdView adView) {
    this.adView = adView;
  }

  @Override
  public void onClick(final View view) {
    if (AdView.getPlayer(adView) == null) return;

    ImageView muteImage = AdView.getMuteImage(adView);
    if (muteImage != null) muteImage.setVisibility(View.VISIBLE);
    ImageView unmuteImage = AdView.getUnmuteImage(adView);
    if (unmuteImage != null) unmuteImage.setVisibility(View.INVISIBLE);
    AdView.getPlayer(adView).mute();
  }
}
