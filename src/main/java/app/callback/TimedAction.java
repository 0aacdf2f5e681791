/*
 * A listener event whose kind comes from which constructor is used, not from an argument. The
 * (time, count) order gives kind 0 and the (count, time) order gives kind 1. Invoke only casts the
 * target to PlaybackListener and null-checks it.
 */
package app.callback;

import mediautil.ListenerEvent;

public final class TimedAction implements ListenerEvent {
  @Override
  public final void invoke(Object h) {
    // Each of these events only needs a non-null listener.
    switch (kind) {
      case 0: {
        ((PlaybackListener) h).getClass();
        return;
      }
      default: {
        ((PlaybackListener) h).getClass();
        return;
      }
    }
  }

  public final int kind;
  public TimedAction(EventTime eventTime, long timeMs, int count) {
    this.kind = 0;
  }

  public TimedAction(EventTime eventTime, int count, long timeMs) {
    this.kind = 1;
  }
}
