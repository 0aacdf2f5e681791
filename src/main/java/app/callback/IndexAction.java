/*
 * A listener event that keeps only kind, which comes first among the constructor arguments. Invoke
 * does nothing beyond casting the target to PlaybackListener and null-checking it.
 */
package app.callback;

import mediautil.ListenerEvent;

public final class IndexAction implements ListenerEvent {
  @Override
  public final void invoke(Object thump) {
    // Each of these events only needs a non-null listener.
    switch (kind) {
      case 0: {
        ((PlaybackListener) thump).getClass();
        return;
      }
      case 1: {
        ((PlaybackListener) thump).getClass();
        return;
      }
      default: {
        ((PlaybackListener) thump).getClass();
        return;
      }
    }
  }

  public final int kind;
  public IndexAction(int kind, EventTime eventTime, boolean flag) {
    this.kind = kind;
  }
}
