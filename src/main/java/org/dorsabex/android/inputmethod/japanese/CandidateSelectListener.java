package org.dorsabex.android.inputmethod.japanese;

import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.google.common.base.Optional;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;

/**
 * Receives the touches on a candidate word view. The rectangle is the candidate's area in the
 * view's content coordinates; the Optional holds the index of the row the candidate is in.
 */
public interface CandidateSelectListener {
    /** The candidate was pressed (the finger is down on it). */
    void onCandidateHighlighted(@Nullable CandidateDecoration decoration,
                                ProtoCandidates$CandidateWord candidate,
                                Optional<Integer> pageIndex, RectF activeCandidateRectF,
                                int rowIndex, int columnIndex);

    /** The candidate was tapped. */
    void onCandidateClicked(@Nullable CandidateDecoration decoration,
                            ProtoCandidates$CandidateWord candidate,
                            Optional<Integer> pageIndex, RectF activeCandidateRectF,
                            int rowIndex, int columnIndex);

    /** The candidate was long-pressed. */
    void onCandidateLongPressed(ProtoCandidates$CandidateWord candidate, Optional<Integer> pageIndex,
                                RectF activeCandidateRectF, int rowIndex, int columnIndex);
}
