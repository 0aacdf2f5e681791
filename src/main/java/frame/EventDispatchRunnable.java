/*
 * Reports decoder statistics to the listeners of a PlaybackStateHolder, as a Runnable so the
 * report can run on another thread. The type given at construction picks one of two reports. Type
 * 0 builds an event time for the holder's current window index and notifies with event code 1020
 * and a StatsAction flagged 1. Every other type uses the holder's current event time, code 1015
 * and flag 0. Both paths reach the holder through the owner's renderer holder, which must be a
 * RendererHolder that is also a c0_2, or the casts throw.
 */
package frame;

import util.BuildUtils;

import com.google.android.exoplayer2.c0_2;
import com.google.android.exoplayer2.f0_2;

import app.callback.EventTime;
import app.callback.PlaybackStateHolder;
import app.callback.StatsAction;
import decoder.DecoderStats;

public final class EventDispatchRunnable implements Runnable
{
    public final int type;
    /**
     * Supplies, on every run, the renderer holder from which the playback state holder is reached.
     */
    public final DecoderHolder owner;
    public final DecoderStats listener;
    
    public EventDispatchRunnable(final DecoderHolder owner, final DecoderStats listener, final int type) {
        this.type = type;
        this.owner = owner;
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                final DecoderHolder owner = this.owner;
                final DecoderStats stats = this.listener;
                // A null owner throws a NullPointerException here, before the stats lock is taken.
                owner.getClass();
                // Acquiring the lock makes the latest values of the stats visible.
                synchronized (stats) {}
                final RendererHolder rendererHolder = (RendererHolder)owner.rendererHolder;
                final int sdkInt = BuildUtils.sdkInt;
                final PlaybackStateHolder playbackStateHolder = (PlaybackStateHolder)((c0_2)rendererHolder).a.p;
                final EventTime createEventTime = playbackStateHolder.createEventTime(playbackStateHolder.state.windowIndex);
                playbackStateHolder.notifyListeners(createEventTime, 1020, new StatsAction(createEventTime, stats, 1));
                return;
            }
            default: {
                final RendererHolder rendererHolder = (RendererHolder)this.owner.rendererHolder;
                final int sdkInt = BuildUtils.sdkInt;
                final f0_2 player = ((c0_2)rendererHolder).a;
                player.getClass();
                final PlaybackStateHolder playbackStateHolder = (PlaybackStateHolder)player.p;
                final EventTime currentEventTime = playbackStateHolder.currentEventTime();
                playbackStateHolder.notifyListeners(currentEventTime, 1015, new StatsAction(currentEventTime, this.listener, 0));
                return;
            }
        }
    }
}
