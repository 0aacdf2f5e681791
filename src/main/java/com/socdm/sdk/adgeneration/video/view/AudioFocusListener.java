/*
 * Silences the VideoView whenever Android audio focus is lost, whether permanently, transiently or
 * with ducking allowed, by setting both channel volumes to 0. Regaining focus only logs, so volume
 * is not raised back here.
 */
package com.socdm.sdk.adgeneration.video.view;

import android.media.AudioManager;

import com.socdm.d.adgeneration.utils.LogUtils;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
  public final VideoView videoView;

  public AudioFocusListener(final VideoView videoView) {
    this.videoView = videoView;
  }

  @Override
  public final void onAudioFocusChange(final int focusChange) {
    switch (focusChange) {
      case AudioManager.AUDIOFOCUS_GAIN:
        LogUtils.d("AUDIOFOCUS_GAIN");
        break;
      case AudioManager.AUDIOFOCUS_LOSS:
        LogUtils.d("AUDIOFOCUS_LOSS");
        videoView.setVolume(0, 0);
        break;
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
        LogUtils.d("AUDIOFOCUS_LOSS_TRANSIENT");
        videoView.setVolume(0, 0);
        break;
      // Even though ducking is allowed, the video is muted fully rather than lowered.
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
        LogUtils.d("AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
        videoView.setVolume(0, 0);
        break;
    }
  }
}
