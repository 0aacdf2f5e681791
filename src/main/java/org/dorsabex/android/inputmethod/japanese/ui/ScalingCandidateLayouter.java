package org.dorsabex.android.inputmethod.japanese.ui;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import candidate.CandidateRow;

import org.dorsabex.android.inputmethod.japanese.CandidateLayoutModel;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;

import ui.CandidateLayout;

/**
 * Lays candidates out in rows of lineHeight, left to right, each cell as wide as its text plus the
 * horizontal padding (never narrower than the minimum cell, never wider than the view). A
 * candidate that overflows the row but would fit compressed by widthCompressRate takes the rest of
 * the row (the renderer scales its text to the cell); otherwise it starts a new row. The cells of a
 * full row are widened evenly to fill the row. Rows scroll vertically; a page is the view's height
 * in whole rows.
 */
public class ScalingCandidateLayouter implements layouter.CandidateLayouter {
    /** Measures the candidates; absent until the view sets the text sizes. */
    public Optional<DescriptionTextBuilder> descriptionText = Optional.absent();
    /** How far a candidate may be compressed to stay in its row, e.g. 0.8. */
    public float widthCompressRate = 1f;
    /** The screen's smallest width in pixels; the narrowest cell is a fixed share of it. */
    public float screenWidth;
    public float lineHeight;
    public float fontSize;
    public float horizontalPadding;
    public float verticalPadding;
    public int viewWidth;
    public int viewHeight;

    @Override
    public boolean setViewSize(int width, int height) {
        if (viewWidth == width && viewHeight == height) {
            return false;
        }
        viewWidth = width;
        viewHeight = height;
        return true;
    }

    @Override
    public int getPageWidth() {
        return viewWidth;
    }

    @Override
    public int getPageHeight() {
        int line = (int) lineHeight;
        if (line <= 0) {
            return viewHeight;
        }
        return Math.max(line, viewHeight / line * line);
    }

    /** The narrowest cell: an eighth of the screen width, or two characters with the padding. */
    public float getMinimumCellWidth() {
        return Math.max(screenWidth / 8f, fontSize * 2f + horizontalPadding * 2f);
    }

    /** The cell width of a measured candidate: its text and padding, at most the view width. */
    public float measureCellWidth(CandidateLayout span) {
        float textWidth = span.valueWidth;
        if (span.descriptionWidth > 0) {
            textWidth += span.descriptionWidth + horizontalPadding;
        }
        float width = Math.max(textWidth + horizontalPadding * 2f, getMinimumCellWidth());
        // A text wider than the view is drawn compressed (the renderer scales it to the cell).
        return viewWidth > 0 ? Math.min(width, viewWidth) : width;
    }

    public CandidateLayout measure(ProtoCandidates$CandidateWord word) {
        if (descriptionText.isPresent()) {
            return descriptionText.get().measure(word);
        }
        return new CandidateLayout(Optional.of(word), 0, 0, new ArrayList<String>());
    }

    @Override
    public Optional<CandidateLayoutModel.CandidateLayout> layout(ProtoCandidates$CandidateList candidateList) {
        if (candidateList == null || viewWidth <= 0 || lineHeight <= 0) {
            return Optional.absent();
        }
        List<CandidateRow> rows = new ArrayList<>();
        CandidateRow row = null;
        float x = 0;
        for (ProtoCandidates$CandidateWord word : candidateList.getCandidatesList()) {
            CandidateLayout span = measure(word);
            float width = measureCellWidth(span);
            if (row != null && x + width > viewWidth
                    && x + Math.max(getMinimumCellWidth(), width * widthCompressRate) <= viewWidth) {
                // Compressed by at most widthCompressRate, the candidate still fits in the row:
                // it takes the rest of the row instead of starting a new one.
                width = viewWidth - x;
            }
            if (row == null || x + width > viewWidth) {
                if (row != null) {
                    justify(row);
                }
                row = new CandidateRow(rows.size() * lineHeight, lineHeight);
                rows.add(row);
                x = 0;
            }
            span.left = x;
            span.right = x + width;
            x += width;
            row.spans.add(span);
            row.width = x;
        }
        if (row != null && rows.size() > 1) {
            justify(row);
        }
        return Optional.of(new CandidateLayoutModel.CandidateLayout(
                rows, viewWidth, rows.size() * lineHeight));
    }

    /** Widens the row's cells evenly so that the row fills the view width. */
    public void justify(CandidateRow row) {
        int count = row.spans.size();
        if (count == 0 || row.width >= viewWidth) {
            return;
        }
        float extra = (viewWidth - row.width) / count;
        float x = 0;
        for (CandidateLayout span : row.spans) {
            float width = span.right - span.left + extra;
            span.left = x;
            span.right = x + width;
            x += width;
        }
        row.width = viewWidth;
    }
}
