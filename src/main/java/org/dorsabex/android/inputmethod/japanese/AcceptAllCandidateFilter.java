/*
 * A candidate drawer with no highlighting rule of its own. shouldHighlight ignores the candidate
 * word and returns the boolean it is passed, and the constructor only forwards the view and
 * resources to CandidateDrawer.
 */
package org.dorsabex.android.inputmethod.japanese;

import candidate.CandidateDrawer;

import drawing.CandidateResources;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;

public final class AcceptAllCandidateFilter extends CandidateDrawer {
    @Override
    public final boolean shouldHighlight(ProtoCandidates$CandidateWord candidateWord, boolean superValue) {
        return superValue;
    }

    protected AcceptAllCandidateFilter(CandidateWordView view, CandidateResources resources) {
        super(view, resources);
    }
}
