/*
 * Turns viewability changes into playback: coming on screen while the video view is in a playback
 * state plays the player, and going off screen pauses it. Both paths need a tracker, update the
 * in-view flag, then notify tracker and listener.
 */
package com.socdm.sdk.adgeneration.video.view;

import com.socdm.d.adgeneration.utils.Viewability;

public final class ViewabilityChangeListener implements Viewability.ViewabilityListener {
  public final VastPlayer player;

  public ViewabilityChangeListener(VastPlayer player) {
    this.player = player;
  }

  @Override
  public final void onChange(boolean onScreen) {
    // Coming on screen before the playback state is reached changes nothing, not even the in-view
    // flag.
    if (onScreen) {
      if (VastPlayer.getVideoView(player).isInPlaybackState() && VastPlayer.getTracker(player) != null) {
        VastPlayer.setInView(player, true);
        player.play();
        VastPlayer.getTracker(player).inView();
        VastPlayer.getListener(player).onInView();
      }
    } else if (VastPlayer.getTracker(player) != null) {
      VastPlayer.setInView(player, false);
      player.pause();
      VastPlayer.getTracker(player).outView();
      VastPlayer.getListener(player).onOutView();
    }
  }

}
