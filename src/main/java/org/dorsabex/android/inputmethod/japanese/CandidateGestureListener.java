/*
 * Turns GestureDetector callbacks on a candidate word view into scrolling, flinging and long-press
 * reports. Each handler reaches the view through the shared gesture context and asks the view's
 * layout measurer to reduce a two-axis velocity or distance to one scroll amount. It then moves
 * the view's PagerScroller, resets the gesture context and invalidates the view so it redraws. A
 * fling may also toggle the input frame fold button, and a scroll past either end feeds the
 * matching edge effect.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import ui.PagerScroller;

import com.google.common.base.Optional;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;

public final class CandidateGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final clipboard.ClipboardItemDao gestureContext;

    public CandidateGestureListener(clipboard.ClipboardItemDao gestureContext) {
        super();
        this.gestureContext = gestureContext;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        clipboard.ClipboardItemDao gestureContext = this.gestureContext;
        // The sign of x decides the fold-button branches below, and the scroller is flung by
        // -(int) x, which truncates toward zero: x = -300.7 flings by 300.
        float x = ((CandidateWordView) gestureContext.view).layoutMeasurer
                .computeFlingDistance(velocityX, velocityY);
        gestureContext.reset();
        if (((CandidateWordView) gestureContext.view).overlayMarker != null) {
            final info.selvatia.android.inputmethod.japanese.PartnerHeaderCallback overlayMarker =
                    (info.selvatia.android.inputmethod.japanese.PartnerHeaderCallback)
                            ((CandidateWordView) gestureContext.view).overlayMarker;
            int i2 = ((CandidateWordView) gestureContext.view).scroller.currentIndex;
            CandidateView candidateView = (CandidateView) overlayMarker.view;
            // A fling may toggle the input frame fold button.
            if (candidateView.foldButtonEnabled) {
                // Negative x clicks the button when it is unchecked. Positive x clicks it back
                // only when the button is checked and the scroller sits at index 0, so a fling
                // from a later page never toggles it back.
                if (!candidateView.getInputFrameFoldButton().isChecked() &&
                    x < 0) {
                    candidateView.getInputFrameFoldButton().performClick();
                } else if (
                        i2 == 0 &&
                        candidateView.getInputFrameFoldButton().isChecked() &&
                        x > 0) {
                    candidateView.getInputFrameFoldButton().performClick();
                }
            }
        }
        ((CandidateWordView) gestureContext.view).scroller.fling(
                -(int) x);
        ((CandidateWordView) gestureContext.view).invalidate();
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        clipboard.ClipboardItemDao gestureContext = this.gestureContext;
        CandidateWordView v = (CandidateWordView) gestureContext.view;
        // The view's eventListener is called without a null check, so it must be set before a long
        // press can arrive.
        final CandidateEventListener listener = v.eventListener;
        final StartupChecker context = v.getStartupChecker();
        // Candidate, rect and center are copied from the gesture context into locals before
        // reset() runs at the end; the context from getStartupChecker may be null for some views.
        final ProtoCandidates$CandidateWord longPressTargetCandidate = (ProtoCandidates$CandidateWord) gestureContext.candidate;
        final Optional longPressTargetCandidateRect = (Optional) gestureContext.candidateRect;
        final RectF longPressTargetCandidateCenter = (RectF) gestureContext.candidateCenter;
        ((CandidateWordView) gestureContext.view).getScrollX();
        // Only the vertical scroll position is passed to the listener, as y.
        final int y = ((CandidateWordView) gestureContext.view).getScrollY();
        listener.onCandidateLongPress(context,
                longPressTargetCandidate,
                longPressTargetCandidateRect,
                longPressTargetCandidateCenter,
                y);
        // The gesture context is reset only after the listener has been called, and the view is
        // then redrawn.
        gestureContext.reset();
        ((CandidateWordView) gestureContext.view).invalidate();
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2,
                                  float distanceX, float distanceY) {
        clipboard.ClipboardItemDao d = this.gestureContext;
        float delta = ((CandidateWordView) d.view).layoutMeasurer
                .computeFlingDistance(distanceX, distanceY);
        PagerScroller pagerScroller =
                ((CandidateWordView) d.view).scroller;
        // The starting index and the maximum are saved before the move, so overscroll is judged
        // against where the scroll began.
        int tmp_y = pagerScroller.currentIndex;
        int tmp_right_scroll_y = pagerScroller.getMaxIndex();
        int x = (int) delta;
        pagerScroller = ((CandidateWordView) d.view).scroller;
        // The new index is current + (int) delta with bounds 0 and getMaxIndex(). After that,
        // scrollDelta is zeroed and the child is positioned for the resulting index.
        pagerScroller.currentIndex = InputMethodUtil.clamp(
                pagerScroller.currentIndex + x, 0, pagerScroller.getMaxIndex());
        pagerScroller.scrollDelta = 0;
        CandidateWordView v = (CandidateWordView) d.view;
        v.layoutMeasurer.positionView(v.scroller.currentIndex, v);
        d.reset();
        // f is the unclamped target. For example, index 10, max 100 and delta -25 give index 0 and
        // f = -15.
        float f = delta + (float) tmp_y;
        // Below 0, the start edge effect is pulled by delta / height (-25 / height in the example)
        // and a running end effect is released. Above the maximum it is the other way round, and a
        // target within range touches neither.
        if (f < 0.0f) {
            ((CandidateWordView) d.view).startEdgeEffect.onPull(
                    delta / (float) ((CandidateWordView) d.view).getHeight());
            if (!((CandidateWordView) d.view).endEdgeEffect.isFinished()) {
                ((CandidateWordView) d.view).endEdgeEffect.onRelease();
            }
        } else if (f > (float) tmp_right_scroll_y) {
            ((CandidateWordView) d.view).endEdgeEffect.onPull(
                    delta / (float) ((CandidateWordView) d.view).getHeight());
            if (!((CandidateWordView) d.view).startEdgeEffect.isFinished()) {
                ((CandidateWordView) d.view).startEdgeEffect.onRelease();
            }
        }
        ((CandidateWordView) d.view).invalidate();
        return true;
    }
}
