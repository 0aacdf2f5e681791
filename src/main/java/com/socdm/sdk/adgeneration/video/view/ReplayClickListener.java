/*
 * On click, replays the ad when the player exists and is in a playback state, tells the AdView,
 * and unless the AdView keeps its views on replay, hides the completion view and shows the
 * playback view again.
 */
package com.socdm.sdk.adgeneration.video.view;

import android.view.View;

public final class ReplayClickListener implements View.OnClickListener {
  public final AdView adView;

  public ReplayClickListener(final AdView adView) {
    this.adView = adView;
  }

  @Override
  public void onClick(final View view) {
    VastPlayer player = AdView.getPlayer(adView);
    if (player == null || !player.isInPlaybackState()) return;

    AdView.getPlayer(adView).replay();
    AdView.onReplay(adView);
    if (!AdView.keepsViewsOnReplay(adView)) {
      AdView.getCompletionView(adView).setVisibility(View.INVISIBLE);
      AdView.getPlaybackView(adView).setVisibility(View.VISIBLE);
    }
  }
}
