package candidate;

import com.google.common.base.Optional;

import org.dorsabex.android.inputmethod.japanese.CandidateLayoutModel;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;

/** Arranges the candidates of a list in rows and cells for a view of a given size. */
public interface CandidateLayouter {
    /** The layout of the list, or absent when the view size is not known yet or the list is null. */
    Optional<CandidateLayoutModel.CandidateLayout> layout(ProtoCandidates$CandidateList candidateList);

    /** Sets the view size; true when it changed. */
    boolean setViewSize(int width, int height);

    /** The width of one page (the unit of horizontal paging). */
    int getPageWidth();

    /** The height of one page (the unit of vertical paging). */
    int getPageHeight();
}
