/*
 * Places each candidate of a list into a grid of equal-width cells, filled row by row from left to
 * right, and measures each cell's value and description text when paints are set. The caller sets
 * rowHeight and either numColumns or minColumnWidth, and calls setViewSize before layout. layout
 * then reads those fields through getColumnCount to build CandidateRow objects, and getPageHeight
 * rounds a page down to whole rows.
 */
package candidatelayout;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import candidate.CandidateRow;

import org.dorsabex.android.inputmethod.japanese.CandidateLayoutModel;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;

import ui.CandidateLayout;

/**
 * Lays symbols out in a grid: numColumns equal columns across the view (or, with numColumns 0, as
 * many columns of at least minColumnWidth as fit), rows of rowHeight, scrolled vertically. A page
 * is the view's height.
 */
public class SymbolCandidateLayouter implements layouter.CandidateLayouter {
    /** Paints that measure values and descriptions; absent to skip measuring. */
    public Optional<CandidatePaints> paints = Optional.absent();
    public int rowHeight;
    public int numColumns;
    public float minColumnWidth;
    public int viewWidth;
    public int viewHeight;

    @Override
    public boolean setViewSize(int width, int height) {
        // Returning false for an unchanged size lets the caller skip a relayout.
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
        // A page holds whole rows, so paging never cuts a row.
        if (rowHeight <= 0) {
            return viewHeight;
        }
        // Rounds down to whole rows: rowHeight 40 and viewHeight 130 give 3 rows, so 120. A view
        // shorter than one row, such as 30, still pages by 40.
        return Math.max(rowHeight, viewHeight / rowHeight * rowHeight);
    }

    /** The number of columns for the current view width. */
    public int getColumnCount() {
        if (numColumns > 0) {
            return numColumns;
        }
        // Fits as many columns as minColumnWidth allows, truncated: a width of 360 with a minimum
        // of 100 gives 3 columns, and a width below the minimum still gives 1.
        if (minColumnWidth > 0 && viewWidth > 0) {
            return Math.max(1, (int) (viewWidth / minColumnWidth));
        }
        return 1;
    }

    @Override
    public Optional<CandidateLayoutModel.CandidateLayout> layout(ProtoCandidates$CandidateList candidateList) {
        // The view height is not checked here, because rows run past it and scroll.
        if (candidateList == null || viewWidth <= 0 || rowHeight <= 0) {
            return Optional.absent();
        }
        int columns = getColumnCount();
        float columnWidth = viewWidth / (float) columns;
        List<ProtoCandidates$CandidateWord> words = candidateList.getCandidatesList();
        List<CandidateRow> rows = new ArrayList<>();
        CandidateRow row = null;
        for (int i = 0; i < words.size(); i++) {
            // With 3 columns, candidate 4 lands in column 1 of row 1. A new row starts at every
            // multiple of columns, and i 0 always starts one, so row is set before its first use.
            int column = i % columns;
            if (column == 0) {
                row = new CandidateRow(rows.size() * (float) rowHeight, rowHeight);
                row.width = viewWidth;
                rows.add(row);
            }
            CandidateLayout span = measure(words.get(i));
            span.left = column * columnWidth;
            span.right = span.left + columnWidth;
            row.spans.add(span);
        }
        // The content height counts whole rows, so an empty list gives no rows and a height of 0.
        return Optional.of(new CandidateLayoutModel.CandidateLayout(
                rows, viewWidth, rows.size() * (float) rowHeight));
    }

    private CandidateLayout measure(ProtoCandidates$CandidateWord word) {
        float valueWidth = 0;
        float descriptionWidth = 0;
        List<String> descriptions = Collections.emptyList();
        String description = word.getAnnotation().getDescription();
        if (description != null && !description.isEmpty()) {
            descriptions = Collections.singletonList(description);
        }
        // Without paints both widths stay 0, and the description width is measured only when there
        // is a non-empty description.
        if (paints.isPresent()) {
            valueWidth = paints.get().valuePaint.measureText(word.getValue());
            if (!descriptions.isEmpty()) {
                descriptionWidth = paints.get().descriptionPaint.measureText(description);
            }
        }
        return new CandidateLayout(Optional.of(word), valueWidth, descriptionWidth, descriptions);
    }
}
