/*
 * Keeps only kind, not the label or the two millisecond values. Invoking it just casts the target
 * to PlaybackListener and null-checks it.
 */
package app.callback;

import mediautil.ListenerEvent;

public final class KeyedAction implements ListenerEvent {
  @Override
  public final void invoke(Object cu) {
    // Each of these events only needs a non-null listener.
    switch (kind) {
      case 0: {
        ((PlaybackListener) cu).getClass();
        return;
      }
      default: {
        ((PlaybackListener) cu).getClass();
        return;
      }
    }
  }

  public final int kind;
  public KeyedAction(EventTime eventTime, String label, long firstMs, long secondMs, int kind) {
    this.kind = kind;
  }
}
