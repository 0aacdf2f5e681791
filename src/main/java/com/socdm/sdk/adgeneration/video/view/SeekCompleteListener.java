/*
 * After a seek finishes, playback resumes only when the VideoView's target state is 3; otherwise
 * the view stays where the seek left it.
 */
package com.socdm.sdk.adgeneration.video.view;

import android.media.MediaPlayer;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
  public final VideoView videoView;

  public SeekCompleteListener(final VideoView videoView) {
    this.videoView = videoView;
  }

  @Override
  public final void onSeekComplete(final MediaPlayer mediaPlayer) {
    // 3: playing
    if (VideoView.getTargetState(videoView) == 3) {
      videoView.start();
    }
  }
}
