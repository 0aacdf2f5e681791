/*
 * Turns an engine candidate list into a layout of one full-width row per candidate, stacked from
 * the top at a fixed line height.
 */
package layouter;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import candidate.CandidateRow;

import org.dorsabex.android.inputmethod.japanese.CandidateLayoutModel;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;
import org.dorsabex.android.inputmethod.japanese.ui.ScalingCandidateLayouter;

import ui.CandidateLayout;

/** Lays candidates out one per row, each row as wide as the view (a vertical list). */
public class SingleColumnLayouter extends ScalingCandidateLayouter {
    @Override
    public Optional<CandidateLayoutModel.CandidateLayout> layout(ProtoCandidates$CandidateList candidateList) {
        // A null list, or a view not yet measured (zero or negative width or line height), gives
        // no layout at all.
        if (candidateList == null || viewWidth <= 0 || lineHeight <= 0) {
            return Optional.absent();
        }
        List<CandidateRow> rows = new ArrayList<>();
        for (ProtoCandidates$CandidateWord word : candidateList.getCandidatesList()) {
            // Each row's top is its index times the line height; with lineHeight 40, the third
            // candidate starts at 80.
            CandidateRow row = new CandidateRow(rows.size() * lineHeight, lineHeight);
            CandidateLayout span = measure(word);
            span.left = 0;
            span.right = viewWidth;
            row.spans.add(span);
            row.width = viewWidth;
            rows.add(row);
        }
        // The total height is rows times line height (3 rows of 40 give 120); an empty list still
        // yields a layout of height 0.
        return Optional.of(new CandidateLayoutModel.CandidateLayout(
                rows, viewWidth, rows.size() * lineHeight));
    }
}
