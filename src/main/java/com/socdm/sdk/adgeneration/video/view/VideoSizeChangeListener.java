/*
 * Keeps the VideoView's stored video size in step with MediaPlayer and requests a new layout when
 * both width and height are nonzero.
 */
package com.socdm.sdk.adgeneration.video.view;

import android.media.MediaPlayer;

import com.socdm.d.adgeneration.utils.LogUtils;

public final class VideoSizeChangeListener implements MediaPlayer.OnVideoSizeChangedListener {
  public final VideoView videoView;

  public VideoSizeChangeListener(final VideoView videoView) {
    this.videoView = videoView;
  }

  @Override
  public final void onVideoSizeChanged(final MediaPlayer mp, final int width, final int height) {
    LogUtils.d(toString() + ": OnVideoSizeChangedListener");
    // The size is read back from the player rather than taken from the width and height arguments.
    VideoView.setVideoWidth(mp.getVideoWidth(), videoView);
    VideoView.setVideoHeight(mp.getVideoHeight(), videoView);
    if (VideoView.getVideoWidth(videoView) != 0 && VideoView.getVideoHeight(videoView) != 0) {
      videoView.requestLayout();
    }
  }
}
