/*
 * Smooths video frame release times and keeps the output surface's frame rate hint in line with
 * the measured content rate. Each frame is first reported through onNextFrame, which feeds its
 * presentation time in nanoseconds into a FrameTimingHistory and re-evaluates the frame rate.
 * adjustReleaseTime then projects a release time from the last anchored frame using the history's
 * mean frame duration and, when a vsync sampler and frame duration are set, snaps it to the
 * nearest vsync. adjustReleaseTime records the index and time that the next onNextFrame promotes
 * to the anchor, so the two share the frame index fields. Frame rate hints reach the surface only
 * on API 30 and above.
 */
package frame;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Surface;
import android.view.WindowManager;

import util.BuildUtils;

public final class VideoFrameReleaseHelper
{
    /**
     * Last accepted content frame rate, where -1 means unknown; updateFrameRate compares new
     * estimates against it.
     */
    public float frameRate;
    public final FrameTimingHistory frameTimingHistory;
    public long lastAdjustedReleaseTime;
    public long previousAdjustedReleaseTime;
    public long previousFrameIndex;
    public float playbackSpeed;
    public int frameRateStrategy;
    public float defaultFrameRate;
    public long frameDuration;
    public long releaseOffset;
    public final DisplayHelper displayHelper;
    public Surface surface;
    public final VsyncSampler vsyncSampler;
    public boolean started;
    /**
     * Rate most recently sent to the surface, 0 meaning no hint; it lets repeated identical calls
     * be skipped.
     */
    public float surfaceFrameRate;
    /**
     * Frames counted since the last anchor reset; onNextFrame increments it and a drift reset in
     * adjustReleaseTime sets it back to 0.
     */
    public long frameIndex;
    public long lastFrameIndex;
    
    public VideoFrameReleaseHelper(final Context context) {
        this.frameTimingHistory = new FrameTimingHistory();
        DisplayHelper displayHelper;
        // Prefers DisplayManager on API 17 and above, falls back to WindowManager, and keeps no
        // display helper when there is no context or neither service is available.
        if (context != null) {
            final Context applicationContext = context.getApplicationContext();
            DisplayManager displayManager;
            if (BuildUtils.sdkInt >= 17
                    && (displayManager = (DisplayManager)applicationContext.getSystemService("display")) != null) {
                displayHelper = new DisplayManagerHelper(displayManager);
            }
            else {
                displayHelper = null;
            }
            if (displayHelper == null) {
                final WindowManager windowManager = (WindowManager)applicationContext.getSystemService("window");
                if (windowManager != null) {
                    displayHelper = new WindowManagerHelper(windowManager);
                }
                else {
                    displayHelper = null;
                }
            }
        }
        else {
            displayHelper = null;
        }
        this.displayHelper = displayHelper;
        VsyncSampler defaultSampler;
        // A vsync sampler exists only alongside a display helper; without one, adjustReleaseTime
        // never snaps to vsync.
        if (this.displayHelper != null) {
            defaultSampler = VsyncSampler.DEFAULT;
        }
        else {
            defaultSampler = null;
        }
        this.vsyncSampler = defaultSampler;
        // -9223372036854775807 marks a time as unset; while frameDuration holds it,
        // adjustReleaseTime skips vsync snapping.
        this.frameDuration = -9223372036854775807L;
        this.releaseOffset = -9223372036854775807L;
        // -1 marks the fallback rate as unknown; updateFrameRate uses this field only while the
        // timing history is not ready.
        this.defaultFrameRate = -1.0f;
        this.playbackSpeed = 1.0f;
        this.frameRateStrategy = 0;
    }
    
    /**
     * Returns the release time for the frame most recently counted by onNextFrame. Without an
     * anchor or a ready timing history, the input passes through unchanged before any vsync
     * snapping.
     */
    public final long adjustReleaseTime(final long timeStampUs) {
        long adjustedTime = timeStampUs;
        if (this.previousFrameIndex != -1L) {
            adjustedTime = timeStampUs;
            if (this.frameTimingHistory.isReady()) {
                final FrameTimingHistory frameTimingHistory = this.frameTimingHistory;
                long representativeFrameDurationNs;
                if (frameTimingHistory.isReady()) {
                    final FrameTimingWindow currentWindow = frameTimingHistory.currentWindow;
                    final long sampleCount = currentWindow.sampleCount;
                    if (sampleCount == 0L) {
                        representativeFrameDurationNs = 0;
                    }
                    else {
                        // Integer mean of the recorded frame durations; an empty window gives 0,
                        // which collapses the projection onto the anchor time.
                        representativeFrameDurationNs = currentWindow.totalDuration / sampleCount;
                    }
                }
                else {
                    representativeFrameDurationNs = -9223372036854775807L;
                }
                final long currentFrameIndex = this.frameIndex;
                final long previousFrameIndex = this.previousFrameIndex;
                // For example, an anchor time of 1,000,000,000, two frames since the anchor, a
                // mean of 33,333,333 and speed 1.0 give 1,066,666,666. The projection replaces the
                // input only when it lies within 20,000,000 of it.
                final long candidateTime = this.previousAdjustedReleaseTime + (long)((currentFrameIndex - previousFrameIndex) * representativeFrameDurationNs / this.playbackSpeed);
                adjustedTime = timeStampUs;
                if (Math.abs(timeStampUs - candidateTime) <= 20000000L) {
                    adjustedTime = candidateTime;
                }
                else {
                    // Drift beyond the tolerance drops the anchor; lastFrameIndex is then set to 0
                    // below, so the next onNextFrame re-anchors on this unprojected time.
                    this.frameIndex = 0L;
                    this.lastFrameIndex = (this.previousFrameIndex = -1L);
                }
            }
        }
        // These become the anchor that onNextFrame copies into previousFrameIndex and
        // previousAdjustedReleaseTime for the next frame.
        this.lastFrameIndex = this.frameIndex;
        this.lastAdjustedReleaseTime = adjustedTime;
        if (this.vsyncSampler == null || this.frameDuration == -9223372036854775807L) {
            return adjustedTime;
        }
        final long vsyncTime = this.vsyncSampler.sampledVsyncTimeNs;
        if (vsyncTime == -9223372036854775807L) {
            return adjustedTime;
        }
        // Snap to the nearest vsync around the adjusted time.
        final long frameDuration = this.frameDuration;
        // For example, a vsync at 0, a duration of 16,666,666 and an adjusted time of 40,000,000
        // give a boundary of 33,333,332 and a later vsync of 49,999,998. The earlier vsync is
        // 6,666,668 away against 9,999,998, so 33,333,332 is chosen; ties also go to the earlier
        // one.
        final long snappedTime = (adjustedTime - vsyncTime) / frameDuration * frameDuration + vsyncTime;
        long earlierVsync;
        long laterVsync;
        // Integer division truncates toward zero, so for a time before the sampled vsync the
        // boundary lands above it; this branch then takes the vsync one duration below as the
        // earlier neighbor.
        if (adjustedTime <= snappedTime) {
            earlierVsync = snappedTime - frameDuration;
            laterVsync = snappedTime;
        }
        else {
            laterVsync = snappedTime + frameDuration;
            earlierVsync = snappedTime;
        }
        if (laterVsync - adjustedTime >= adjustedTime - earlierVsync) {
            laterVsync = earlierVsync;
        }
        // Subtracting the release offset makes the frame release that much ahead of the chosen
        // vsync.
        return laterVsync - this.releaseOffset;
    }
    
    /**
     * Withdraws the frame rate hint by sending 0, skipping the call when no hint is in place or a
     * strategy of Integer.MIN_VALUE has disabled hints.
     */
    public final void clearSurfaceFrameRate() {
        if (BuildUtils.sdkInt < 30) {
            return;
        }
        final Surface surface = this.surface;
        if (surface == null) {
            return;
        }
        if (this.frameRateStrategy == Integer.MIN_VALUE) {
            return;
        }
        if (this.surfaceFrameRate == 0.0f) {
            return;
        }
        this.surfaceFrameRate = 0.0f;
        SurfaceHelper.setSurfaceFrameRate(surface, 0.0f);
    }
    
    /**
     * Promotes the frame recorded by the previous adjustReleaseTime to the anchor unless
     * lastFrameIndex is -1, then counts this frame and records its time.
     */
    public final void onNextFrame(final long presentationTimeUs) {
        final long lastFrameIndex = this.lastFrameIndex;
        if (lastFrameIndex != -1L) {
            this.previousFrameIndex = lastFrameIndex;
            this.previousAdjustedReleaseTime = this.lastAdjustedReleaseTime;
        }
        ++this.frameIndex;
        // Microseconds become nanoseconds, e.g. 33,333 becomes 33,333,000.
        final long timestampNs = presentationTimeUs * 1000L;
        final FrameTimingHistory frameTimingHistory = this.frameTimingHistory;
        frameTimingHistory.currentWindow.add(timestampNs);
        // While the current window is not full, the timestamp also goes to the spare window. The
        // spare window is restarted from the previous timestamp when no switch is pending, or when
        // the slot at (lastTimestamp - 1) mod 15 is flagged.
        if (frameTimingHistory.currentWindow.isFull()) {
            frameTimingHistory.pendingSwitch = false;
        }
        else if (frameTimingHistory.lastTimestampUs != -9223372036854775807L) {
            if (frameTimingHistory.pendingSwitch) {
                final FrameTimingWindow spareWindow = frameTimingHistory.spareWindow;
                final long lastTimestamp = spareWindow.lastTimestamp;
                boolean lastFlagged;
                if (lastTimestamp == 0L) {
                    lastFlagged = false;
                }
                else {
                    lastFlagged = spareWindow.timestamps[(int)((lastTimestamp - 1L) % 15L)];
                }
                if (lastFlagged) {
                    frameTimingHistory.spareWindow.clear();
                    frameTimingHistory.spareWindow.add(frameTimingHistory.lastTimestampUs);
                }
            }
            else {
                frameTimingHistory.spareWindow.clear();
                frameTimingHistory.spareWindow.add(frameTimingHistory.lastTimestampUs);
            }
            frameTimingHistory.pendingSwitch = true;
            frameTimingHistory.spareWindow.add(timestampNs);
        }
        // A full spare window replaces the current one and the old current window becomes the
        // spare, so later estimates use the newer measurements.
        if (frameTimingHistory.pendingSwitch && frameTimingHistory.spareWindow.isFull()) {
            final FrameTimingWindow currentWindow = frameTimingHistory.currentWindow;
            frameTimingHistory.currentWindow = frameTimingHistory.spareWindow;
            frameTimingHistory.spareWindow = currentWindow;
            frameTimingHistory.pendingSwitch = false;
        }
        frameTimingHistory.lastTimestampUs = timestampNs;
        // Counts samples since the current window was last full; updateFrameRate needs 30 of them
        // before it clears a known rate.
        ++frameTimingHistory.samplesSinceFull;
        if (frameTimingHistory.currentWindow.isFull()) {
            frameTimingHistory.samplesSinceFull = 0;
        }
        this.updateFrameRate();
    }
    
    /**
     * Picks the rate to report, preferring the measured estimate over defaultFrameRate, and passes
     * it on only when the change is large enough.
     */
    public final void updateFrameRate() {
        if (BuildUtils.sdkInt < 30) {
            return;
        }
        if (this.surface == null) {
            return;
        }
        final FrameTimingHistory frameTimingHistory = this.frameTimingHistory;
        float defaultFrameRate;
        if (frameTimingHistory.isReady()) {
            float estimatedRate;
            if (frameTimingHistory.isReady()) {
                final FrameTimingWindow currentWindow = frameTimingHistory.currentWindow;
                final long sampleCount = currentWindow.sampleCount;
                long frameDurationNs;
                if (sampleCount != 0L) {
                    frameDurationNs = currentWindow.totalDuration / sampleCount;
                }
                else {
                    frameDurationNs = 0;
                }
                // One second in nanoseconds over the mean frame duration, so 33,333,333 ns gives
                // about 30.0; with no samples the division is done in double and yields infinity
                // instead of throwing.
                estimatedRate = (float)(1.0E9 / frameDurationNs);
            }
            else {
                estimatedRate = -1.0f;
            }
            defaultFrameRate = estimatedRate;
        }
        else {
            defaultFrameRate = this.defaultFrameRate;
        }
        if (defaultFrameRate == this.frameRate) {
            return;
        }
        boolean shouldUpdate = false;
        if (defaultFrameRate != -1.0f && this.frameRate != -1.0f) {
            boolean ready = false;
            check: {
                if (frameTimingHistory.isReady()) {
                    long totalDuration;
                    if (frameTimingHistory.isReady()) {
                        totalDuration = frameTimingHistory.currentWindow.totalDuration;
                    }
                    else {
                        totalDuration = -9223372036854775807L;
                    }
                    // 5,000,000,000 ns is five seconds of recorded frames.
                    ready = (totalDuration >= 5000000000L);
                    if (ready) {
                        break check;
                    }
                }
                ready = false;
            }
            // With at least five seconds of history a change of 0.02 is enough, otherwise it must
            // reach 1.0; a move from 30.0 to 29.97 differs by 0.03 and is accepted only with the
            // longer history.
            float threshold;
            if (ready) {
                threshold = 0.02f;
            }
            else {
                threshold = 1.0f;
            }
            if (Math.abs(defaultFrameRate - this.frameRate) >= threshold) {
                shouldUpdate = true;
            }
        }
        else if (defaultFrameRate == -1.0f && frameTimingHistory.samplesSinceFull < 30) {
            shouldUpdate = false;
        }
        else {
            shouldUpdate = true;
        }
        if (!shouldUpdate) {
            return;
        }
        this.frameRate = defaultFrameRate;
        this.applySurfaceFrameRate(false);
    }
    
    /**
     * While playback has started and the rate is known, sends the content rate times playback
     * speed, so 30.0 at speed 2.0 gives 60.0; otherwise it sends 0. The surface is called only
     * when the value changes or force is true.
     */
    public final void applySurfaceFrameRate(final boolean force) {
        if (BuildUtils.sdkInt < 30) {
            return;
        }
        final Surface surface = this.surface;
        if (surface == null) {
            return;
        }
        if (this.frameRateStrategy == Integer.MIN_VALUE) {
            return;
        }
        float surfaceRate;
        if (this.started) {
            final float frameRate = this.frameRate;
            if (frameRate != -1.0f) {
                surfaceRate = frameRate * this.playbackSpeed;
                if (force || this.surfaceFrameRate != surfaceRate) {
                    this.surfaceFrameRate = surfaceRate;
                    SurfaceHelper.setSurfaceFrameRate(surface, surfaceRate);
                    return;
                }
                return;
            }
        }
        surfaceRate = 0.0f;
        if (force || this.surfaceFrameRate != surfaceRate) {
            this.surfaceFrameRate = surfaceRate;
            SurfaceHelper.setSurfaceFrameRate(surface, surfaceRate);
        }
    }
}
