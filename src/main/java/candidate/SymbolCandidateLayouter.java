package candidate;

/** The grid layouter of the symbol candidate views (see candidatelayout.SymbolCandidateLayouter). */
public class SymbolCandidateLayouter extends candidatelayout.SymbolCandidateLayouter {
}
