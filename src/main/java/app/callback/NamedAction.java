/*
 * A listener event whose label is not stored; only kind is kept. Invoke merely casts the target to
 * PlaybackListener and null-checks it.
 */
package app.callback;

import mediautil.ListenerEvent;

public final class NamedAction implements ListenerEvent {
  @Override
  public final void invoke(Object qw) {
    // Each of these events only needs a non-null listener.
    switch (kind) {
      case 0: {
        ((PlaybackListener) qw).getClass();
        return;
      }
      default: {
        ((PlaybackListener) qw).getClass();
        return;
      }
    }
  }

  public final int kind;
  public NamedAction(EventTime eventTime, String label, int kind) {
    this.kind = kind;
  }
}
