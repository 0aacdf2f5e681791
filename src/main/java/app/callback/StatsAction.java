/*
 * Passes decoder counters to a listener. Every kind except 1 only null-checks a PlaybackListener.
 * Kind 1 adds two of the counters into a TouchPositionBuilder's running totals.
 */
package app.callback;

import decoder.DecoderCounters;

import mediautil.ListenerEvent;

public final class StatsAction implements ListenerEvent {
  public final DecoderCounters stats;

  @Override
  public final void invoke(Object md) {
    switch (kind) {
      case 0: {
        ((PlaybackListener) md).getClass();
        return;
      }
      case 1: {
        TouchPositionBuilder htc = (TouchPositionBuilder) md;
        // The totals accumulate across calls and are not reset here.
        htc.totalBytes += stats.droppedBufferCount;
        htc.totalTimeMs += stats.renderedOutputBufferCount;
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
  public StatsAction(EventTime eventTime, DecoderCounters stats, int kind) {
    this.kind = kind;
    this.stats = stats;
  }
}
