/*
 * Adapts one player state snapshot into a listener callback. The constructor stores the snapshot
 * and an event-type selector, and each invoke call reads the selector to pick which snapshot field
 * to report. Every branch treats the received object as a PlaybackStateHolder and takes an event
 * time from it. It then passes that time, a numeric event id and a small action object wrapping
 * the chosen value to sendEvent.
 */
package com.google.android.exoplayer2;

public final class y_2 implements util.Consumer {
  /**
   * Selects the switch branch in invoke. Values 0 to 7 have their own cases, and any other value,
   * negative ones included, falls to the default branch, which reports the playback state from
   * field e.
   */
  public final int a;
  /**
   * Snapshot read on every invoke call; only the field tied to the selector is looked at.
   */
  public final t1_2 b;

  public y_2(t1_2 state, int eventType) {
    this.a = eventType;
    this.b = state;
  }

  // Forwards one player state change, chosen by the event type, to the analytics listener.
  @Override
  public final void invoke(Object obj) {
    int i = a;
    t1_2 state = b;
    switch (i) {
      case 0:
        {
          app.callback.MediaEventListener listener = (app.callback.MediaEventListener) obj;
          // Reports the window index with event id 6. The trailing 1 passed to CompositeHandler
          // distinguishes this use from the default branch, which passes 0.
          int currentWindowIndex = state.m;
          app.callback.PlaybackStateHolder holder = (app.callback.PlaybackStateHolder) listener;
          app.callback.EventTime time = holder.currentEventTime();
          holder.sendEvent(
              time, 6, new app.callback.CompositeHandler(time, currentWindowIndex, 1));
          break;
        }
      case 1:
        {
          app.callback.MediaEventListener listener = (app.callback.MediaEventListener) obj;
          boolean isPlaying = state.j();
          app.callback.PlaybackStateHolder holder = (app.callback.PlaybackStateHolder) listener;
          app.callback.EventTime time = holder.currentEventTime();
          holder.sendEvent(time, 7, new app.callback.IndexAction(0, time, isPlaying));
          break;
        }
      case 2:
        {
          app.callback.MediaEventListener listener = (app.callback.MediaEventListener) obj;
          u1 parameters = state.n;
          app.callback.PlaybackStateHolder holder = (app.callback.PlaybackStateHolder) listener;
          app.callback.EventTime time = holder.currentEventTime();
          holder.sendEvent(time, 12, new app.callback.DeferredTask(7, time, parameters));
          break;
        }
      case 3:
        {
          app.callback.MediaEventListener listener = (app.callback.MediaEventListener) obj;
          ExoPlaybackException error = state.f;
          app.callback.PlaybackStateHolder holder = (app.callback.PlaybackStateHolder) listener;
          holder.getClass();
          // A null error fails the instanceof test and so gets the current event time. An error
          // carrying a media period id is timed against that period instead.
          app.callback.EventTime time = error instanceof ExoPlaybackException && error.mediaPeriodId != null ? holder.eventTimeFor(new mediasource.PeriodIdHolder(error.mediaPeriodId)) : holder.currentEventTime();
          // Cases 3 and 4 share event id 10 and the same error, and differ only in the last
          // PlaybackErrorAction argument: 0 here and 1 in case 4.
          holder.sendEvent(
              time,
              10,
              new app.callback.PlaybackErrorAction(time, error, 0));
          break;
        }
      case 4:
        {
          app.callback.MediaEventListener listener = (app.callback.MediaEventListener) obj;
          ExoPlaybackException error = state.f;
          app.callback.PlaybackStateHolder holder = (app.callback.PlaybackStateHolder) listener;
          holder.getClass();
          app.callback.EventTime time = error instanceof ExoPlaybackException && error.mediaPeriodId != null ? holder.eventTimeFor(new mediasource.PeriodIdHolder(error.mediaPeriodId)) : holder.currentEventTime();
          holder.sendEvent(
              time,
              10,
              new app.callback.PlaybackErrorAction(time, error, 1));
          break;
        }
      case 5:
        {
          app.callback.MediaEventListener listener = (app.callback.MediaEventListener) obj;
          // Track info is read through the nested object in state.i, so that field must be
          // non-null for this branch.
          o2_2 trackInfo = state.i.d;
          app.callback.PlaybackStateHolder holder = (app.callback.PlaybackStateHolder) listener;
          app.callback.EventTime time = holder.currentEventTime();
          holder.sendEvent(time, 2, new app.callback.DeferredTask(3, time, trackInfo));
          break;
        }
      case 6:
        {
          app.callback.MediaEventListener listener = (app.callback.MediaEventListener) obj;
          boolean flag = state.g;
          listener.getClass();
          app.callback.PlaybackStateHolder holder = (app.callback.PlaybackStateHolder) listener;
          app.callback.EventTime time = holder.currentEventTime();
          // The flag sent is read straight from state.g, which is the same value as the local copy
          // taken above.
          holder.sendEvent(time, 3, new app.callback.IndexAction(1, time, state.g));
          break;
        }
      case 7:
        {
          app.callback.MediaEventListener listener = (app.callback.MediaEventListener) obj;
          boolean playWhenReady = state.l;
          app.callback.PlaybackStateHolder holder = (app.callback.PlaybackStateHolder) listener;
          app.callback.EventTime time = holder.currentEventTime();
          // Event id -1 is used here, and the action carries both playWhenReady and the playback
          // state from field e.
          holder.sendEvent(
              time,
              -1,
              new app.callback.FlagAction(time, playWhenReady, state.e, 1));
          break;
        }
      default:
        {
          app.callback.MediaEventListener listener = (app.callback.MediaEventListener) obj;
          int playbackState = state.e;
          app.callback.PlaybackStateHolder holder = (app.callback.PlaybackStateHolder) listener;
          app.callback.EventTime time = holder.currentEventTime();
          holder.sendEvent(
              time, 4, new app.callback.CompositeHandler(time, playbackState, 0));
          break;
        }
    }
  }
}
