package org.dorsabex.android.inputmethod.japanese;

import java.util.Collections;
import java.util.List;

import candidate.CandidateRow;

/** The result of laying out a candidate list: rows of candidate cells. */
public final class CandidateLayoutModel {
    private CandidateLayoutModel() {
    }

    /**
     * The rows of a laid-out candidate list, top to bottom, with the size of the whole content in
     * pixels.
     */
    public static final class CandidateLayout {
        public final List<CandidateRow> rows;
        public final float contentWidth;
        public final float contentHeight;

        public CandidateLayout(List<CandidateRow> rows, float contentWidth, float contentHeight) {
            this.rows = Collections.unmodifiableList(rows);
            this.contentWidth = contentWidth;
            this.contentHeight = contentHeight;
        }
    }
}
