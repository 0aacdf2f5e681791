/*
 * A listener event built from an event time, a flag and an int, of which only kind is kept.
 * Invoking it does nothing beyond casting the target to PlaybackListener and null-checking it.
 */
package app.callback;

import mediautil.ListenerEvent;

public final class FlagAction implements ListenerEvent {
  @Override
  public final void invoke(Object f) {
    // Each of these events only needs a non-null listener.
    switch (kind) {
      case 0: {
        ((PlaybackListener) f).getClass();
        return;
      }
      case 1: {
        ((PlaybackListener) f).getClass();
        return;
      }
      default: {
        ((PlaybackListener) f).getClass();
        return;
      }
    }
  }

  public final int kind;
  public FlagAction(EventTime eventTime, boolean flag, int value, int kind) {
    this.kind = kind;
  }
}
