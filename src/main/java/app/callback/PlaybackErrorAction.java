/*
 * Delivers a playback error to a listener. Kind 0 only null-checks a PlaybackListener, while every
 * other kind stores the error on a TouchPositionBuilder.
 */
package app.callback;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;

import mediautil.ListenerEvent;

public final class PlaybackErrorAction implements ListenerEvent {
  public final PlaybackException error;

  @Override
  public final void invoke(Object qw) {
    switch (kind) {
      case 0: {
        ((PlaybackListener) qw).getClass();
        return;
      }
      default: {
        TouchPositionBuilder stats = (TouchPositionBuilder) qw;
        // Each call replaces any error stored before, so the last one delivered is the one kept.
        stats.playbackError = error;
        return;
      }
    }
  }

  public final int kind;
  public PlaybackErrorAction(EventTime eventTime, ExoPlaybackException error, int kind) {
    this.kind = kind;
    this.error = error;
  }
}
