/*
 * Handles MediaPlayer errors for a VideoView: VideoView.handleError gets the first chance, and a
 * true result ends handling there. Otherwise current and target states become -1 and the view's
 * listener is told.
 */
package com.socdm.sdk.adgeneration.video.view;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
  public final VideoView videoView;

  public ErrorListener(final VideoView videoView) {
    this.videoView = videoView;
  }

  @Override
  public final boolean onError(final MediaPlayer mediaPlayer, final int framework_err,
      final int impl_err) {

    if (VideoView.handleError(videoView, mediaPlayer, framework_err, impl_err)) {
      return true;
    }

    VideoView.setCurrentState(-1, videoView);
    VideoView.setTargetState(-1, videoView);

    final VideoView.VideoViewListener videoViewListener = VideoView.getListener(videoView);
    if (videoViewListener != null) {
      videoViewListener.onError();
    }

    // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
    // completion listener.
    return false;
  }
}
