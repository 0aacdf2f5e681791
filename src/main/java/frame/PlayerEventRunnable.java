/*
 * Posts one timed player event to the listeners of the PlaybackStateHolder reached through the
 * owner's renderer holder. The constructor used fixes the type: the (long, int) form gives type 0,
 * reported with event code 1021, and the (int, long) form gives type 1, reported with code 1018.
 * Both types build an event time for the holder's current window index. Both wrap the timestamp
 * and index in a TimedAction, passing them in opposite argument order for the two types.
 */
package frame;

import util.BuildUtils;

import com.google.android.exoplayer2.c0_2;

import app.callback.EventTime;
import app.callback.PlaybackStateHolder;
import app.callback.TimedAction;

public final class PlayerEventRunnable implements Runnable
{
    public final int type;
    public final DecoderHolder owner;
    public final int index;
    public final long timestampUs;
    
    /**
     * The two constructors differ only in parameter order, so a call with two int arguments
     * matches both after widening and does not compile; the timestamp must be a long expression to
     * pick either one.
     */
    public PlayerEventRunnable(final DecoderHolder owner, final long timestampUs, final int index) {
        this.type = 0;
        this.owner = owner;
        this.timestampUs = timestampUs;
        this.index = index;
    }
    
    public PlayerEventRunnable(final DecoderHolder owner, final int index, final long timestampUs) {
        this.type = 1;
        this.owner = owner;
        this.index = index;
        this.timestampUs = timestampUs;
    }
    
    @Override
    public final void run() {
        final int type = this.type;
        final int index = this.index;
        final long timestampUs = this.timestampUs;
        final DecoderHolder owner = this.owner;
        switch (type) {
            case 0: {
                final RendererHolder rendererHolder = (RendererHolder)owner.rendererHolder;
                final int sdkInt = BuildUtils.sdkInt;
                final PlaybackStateHolder playbackStateHolder = (PlaybackStateHolder)((c0_2)rendererHolder).a.p;
                final EventTime createEventTime = playbackStateHolder.createEventTime(playbackStateHolder.state.windowIndex);
                playbackStateHolder.notifyListeners(createEventTime, 1021, new TimedAction(createEventTime, timestampUs, index));
                return;
            }
            default: {
                final RendererHolder rendererHolder = (RendererHolder)owner.rendererHolder;
                final int sdkInt = BuildUtils.sdkInt;
                final PlaybackStateHolder playbackStateHolder = (PlaybackStateHolder)((c0_2)rendererHolder).a.p;
                final EventTime createEventTime = playbackStateHolder.createEventTime(playbackStateHolder.state.windowIndex);
                playbackStateHolder.notifyListeners(createEventTime, 1018, new TimedAction(createEventTime, index, timestampUs));
                return;
            }
        }
    }
}
