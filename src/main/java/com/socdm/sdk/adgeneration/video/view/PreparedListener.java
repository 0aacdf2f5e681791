/*
 * Reacts to MediaPlayer finishing preparation: marks the VideoView prepared (state 2), tells its
 * listener, records the video size, then starts and at once pauses the player, applies any pending
 * seek and requests a layout once the size is known. An IllegalStateException anywhere in that
 * sequence is logged and reported through the listener's onError.
 */
package com.socdm.sdk.adgeneration.video.view;

import android.media.MediaPlayer;

import com.socdm.d.adgeneration.utils.LogUtils;
import com.socdm.d.adgeneration.video.ADGPlayerError;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
  public final VideoView videoView;

  public PreparedListener(final VideoView videoView) {
    this.videoView = videoView;
  }

  @Override
  public final void onPrepared(final MediaPlayer mediaPlayer) {
    LogUtils.d(toString() + ": onPreparedListener");
    // State is set before the listener runs, so the listener already sees the view as prepared.
    VideoView.setCurrentState(2, videoView);

    VideoView.VideoViewListener videoViewListener = VideoView.getListener(videoView);
    if (videoViewListener != null) {
      videoViewListener.onPrepared();
    }

    try {
      VideoView.setVideoWidth(mediaPlayer.getVideoWidth(), videoView);
      VideoView.setVideoHeight(mediaPlayer.getVideoHeight(), videoView);

      mediaPlayer.start();
      mediaPlayer.pause();

      final int seekWhenPrepared = VideoView.getSeekWhenPrepared(videoView);
      // A pending seek of 0 is skipped, so playback stays at the start without a seek call.
      if (seekWhenPrepared != 0) {
        videoView.seekTo(seekWhenPrepared);
      }

      // Layout is requested only when both dimensions are nonzero; a 0 width or height, as
      // MediaPlayer reports when there is no video, causes none.
      if (VideoView.getVideoWidth(videoView) != 0 && VideoView.getVideoHeight(videoView) != 0) {
        this.videoView.requestLayout();
      }
    } catch (IllegalStateException e) {
      LogUtils.e(ADGPlayerError.UNSPECIFIED.toString(), e);
      videoViewListener = VideoView.getListener(videoView);
      if (videoViewListener != null) {
        videoViewListener.onError();
      }
    }
  }
}
