package ui;

import com.google.common.base.Optional;

import java.util.Collections;
import java.util.List;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;

/**
 * The measured size of one candidate: its word (absent for a blank cell), the width of its value
 * text, the width of its widest description part and the description parts themselves.
 */
public final class CandidateLayout {
    public final Optional<ProtoCandidates$CandidateWord> candidateWord;
    public final float valueWidth;
    public final float descriptionWidth;
    public final List<String> descriptions;
    /** The cell's horizontal place in its row, set by the layouter. */
    public float left;
    public float right;

    public CandidateLayout(Optional<ProtoCandidates$CandidateWord> candidateWord, float valueWidth,
                           float descriptionWidth, List<String> descriptions) {
        this.candidateWord = candidateWord;
        this.valueWidth = valueWidth;
        this.descriptionWidth = descriptionWidth;
        this.descriptions = Collections.unmodifiableList(descriptions);
    }
}
