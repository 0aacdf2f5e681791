/*
 * A listener event for a failure whose only effect is to cast the target to PlaybackListener and
 * null-check it. The constructor keeps just kind; the event time and the exception are dropped.
 */
package app.callback;

import mediautil.ListenerEvent;

public final class FailureAction implements ListenerEvent {
  @Override
  public final void invoke(Object md) {
    // Each of these events only needs a non-null listener.
    switch (kind) {
      case 0: {
        ((PlaybackListener) md).getClass();
        return;
      }
      case 1: {
        ((PlaybackListener) md).getClass();
        return;
      }
      case 2: {
        ((PlaybackListener) md).getClass();
        return;
      }
      default: {
        ((PlaybackListener) md).getClass();
        return;
      }
    }
  }

  public final int kind;
  public FailureAction(EventTime eventTime, Exception error, int kind) {
    this.kind = kind;
  }
}
