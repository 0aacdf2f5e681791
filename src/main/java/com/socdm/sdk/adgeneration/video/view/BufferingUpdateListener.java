/*
 * Relays MediaPlayer buffering progress to the VideoView: the percentage is stored on the view
 * first, then handed to the view's listener if one is set.
 */
package com.socdm.sdk.adgeneration.video.view;

import android.media.MediaPlayer;

import com.socdm.d.adgeneration.utils.LogUtils;

public final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
  public final VideoView videoView;

  public BufferingUpdateListener(final VideoView videoView) {
    this.videoView = videoView;
  }

  @Override
  public final void onBufferingUpdate(final MediaPlayer mediaPlayer, final int percent) {
    LogUtils.d(toString() + ": onBufferingUpdateListener");
    // Stored before notifying, so a listener reading the percentage from the view sees the new
    // value.
    VideoView.setBufferPercentage(percent, videoView);
    final VideoView.VideoViewListener videoViewListener = VideoView.getListener(videoView);
    if (videoViewListener != null) {
      videoViewListener.onBuffering(percent);
    }
  }

}
