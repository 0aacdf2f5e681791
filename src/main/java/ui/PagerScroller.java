package ui;

import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import com.google.common.base.Optional;

import org.dorsabex.android.inputmethod.japanese.InputMethodUtil;

import scroll.FlingScroller;

/**
 * Scroller component for scrollable pager view.
 */
public final class PagerScroller {

    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public static final FlingScroller defaultScroller = new FlingScroller();
    public static final Optional<Float> zeroValue = Optional.of(0f);
    public final FlingScroller scroller;
    public int minDistance;
    public int scrollDelta;
    public long startTimeMillis;
    public int currentIndex;
    public int pageSize;
    public int visibleCount;
    public int totalCount;
    public int startIndex;
    public int targetIndex;
    public float velocity;
    /** Velocity kept per frame of a fling, for example 0.95; set by the candidate views. */
    public float velocityDecayRate;

    public PagerScroller() {
        this.scroller = defaultScroller;
    }

    /**
     * A startIndex that is zero or smaller than minDistance, or a pageSize of 0, cancels with
     * scrollDelta 0. The pageSize check keeps the division below from seeing zero.
     */
    public final void startScroll(int startIndex) {
        int pageSize = this.pageSize;
        if (Math.abs(startIndex) < this.minDistance || startIndex == 0 || pageSize == 0) {
            this.scrollDelta = 0;
            return;
        }
        int index = this.currentIndex;
        // Snap to the next or previous page boundary depending on the direction.
        int targetIndex = pageSize *
                ((startIndex > 0 ? (index + pageSize) / pageSize : (index - 1) / pageSize));
        // For example, with pageSize 5 and currentIndex 7, forward gives 5 * (12 / 5) = 10 and
        // backward gives 5 * (6 / 5) = 5. If the clamped target equals the current index, nothing
        // scrolls.
        int target2 = InputMethodUtil.clamp(targetIndex, 0, this.maxIndex());
        this.scrollDelta = index == target2 ? 0 : startIndex;
        this.startTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        this.startIndex = index;
        this.targetIndex = target2;
    }

    /** A fling with a velocity below this (absolute) value does not scroll. */
    public final void setMinimumVelocity(int minimumVelocity) {
        this.minDistance = minimumVelocity;
    }

    /** Flings by the given signed velocity, snapping to the next or previous page. */
    public final void fling(int velocity) {
        startScroll(velocity);
    }

    public final int getMaxIndex() {
        return maxIndex();
    }

    /**
     * Never below currentIndex. For example, with 20 items and 8 visible, the result is 12 unless
     * currentIndex is already past it.
     */
    public final int maxIndex() {
        return Math.max(
                currentIndex,
                Math.max(
                        (totalCount - visibleCount),
                        0
                )
        );
    }
}
