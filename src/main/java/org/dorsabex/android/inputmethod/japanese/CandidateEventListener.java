package org.dorsabex.android.inputmethod.japanese;

import android.graphics.RectF;

import com.google.common.base.Optional;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;

/**
 * Receives candidate gestures. The rect arguments are Optional and may be absent. The context may
 * be null, because SymbolCandidateView2 returns null from getStartupChecker.
 */
public interface CandidateEventListener {

    /**
     * Called to notify the current swiping candidate.
     */
    void onCandidateSwipe(StartupChecker context,
            ProtoCandidates$CandidateWord swipingCandidate,
            Optional swipingCandidateRect,
            RectF swipingCandidateCenter,
            int dx, int dy);

    /**
     * Called to notify the current dragging candidate.
     */
    void onCandidateDrag(ProtoCandidates$CandidateWord dragCandidate,
            Optional dragCandidateRect,
            RectF dragCandidateCenter,
            int x, int y);

    /**
     * Called when a candidate is long-pressed.
     * @param y the vertical scroll position of the view.
     */
    void onCandidateLongPress(StartupChecker context,
            ProtoCandidates$CandidateWord longPressTargetCandidate,
            Optional longPressTargetCandidateRect,
            RectF longPressTargetCandidateCenter,
            int y);
}
