/*
 * One click listener class serves two buttons of a CandidateView, chosen by the action code. At
 * click time it reads the view's current candidate and sends it to the view's listener, either to
 * commit it or to show its details.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.View;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;

public final class CandidateClickListener implements View.OnClickListener {
    public final CandidateView candidateView;
    public final int action;
    public CandidateClickListener(CandidateView candidateView, int i) {
        action = i;
        this.candidateView = candidateView;
    }
    @Override
    public final void onClick(View v) {
        final CandidateView candidateView = this.candidateView;
        switch (action) {
            // Action 0 commits, and every other code, not only 1, shows details. Both branches do
            // nothing when no candidate is set or no listener is attached.
            case 0:
                ProtoCandidates$CandidateWord candidate = candidateView.candidate;
                if (candidate != null && candidateView.listener != null) {
                    candidateView.listener.commitCandidate(candidate);
                }
                break;
            default:
                ProtoCandidates$CandidateWord candidate2 = candidateView.candidate;
                if (candidate2 != null && candidateView.listener != null) {
                    candidateView.listener.showCandidateDetails(candidate2);
                }
                break;
        }
    }
}
