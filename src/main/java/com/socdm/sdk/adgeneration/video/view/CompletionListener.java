/*
 * Moves the VideoView to the completed state when MediaPlayer finishes playback.
 */
package com.socdm.sdk.adgeneration.video.view;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
  public final VideoView videoView;

  public CompletionListener(final VideoView videoView) {
    this.videoView = videoView;
  }

  @Override
  public final void onCompletion(final MediaPlayer mediaPlayer) {
    // 5: playback completed
    if (VideoView.getCurrentState(videoView) != 5) {
      // The guard above makes a repeated completion callback a no-op.
      VideoView.setCurrentState(5, videoView);
      VideoView.setTargetState(5, videoView);
      // Without a listener the states still change, but onPlaybackCompleted is skipped along with
      // the listener call.
      if (VideoView.getListener(videoView) != null) {
        VideoView.onPlaybackCompleted(videoView);
        VideoView.getListener(videoView).onCompletion();
      }
    }
  }
}
