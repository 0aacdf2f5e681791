/*
 * Layout measuring contract for candidate word views. It covers candidate widths, heights and
 * offsets, row layout, view width and scroll positioning.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.View;

import ui.CandidateLayout;
import candidate.CandidateLayouter;
import candidate.CandidateRow;

import com.google.common.base.Optional;

public interface CandidateLayoutMeasurer {
    float measureCandidateWidth(CandidateRow word,
                                CandidateLayout layout);

    float measureCandidateHeight(Optional alignment);

    float measureCandidateOffset(CandidateRow word,
                                 CandidateLayout layout);

    /**
     * The gesture listener passes both fling velocities and scroll distances here and uses the
     * single float returned as the amount to move the pager scroller.
     */
    float computeFlingDistance(float f, float f2);

    int layoutCandidates(CandidateLayouter layoutRows);

    int measureViewWidth(View view);

    int computeScrollOffset(CandidateWordView scroller);

    void positionView(int i, View child);
}
