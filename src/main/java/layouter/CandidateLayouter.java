package layouter;

/** The layouter a candidate word view uses (see candidate.CandidateLayouter). */
public interface CandidateLayouter extends candidate.CandidateLayouter {
}
