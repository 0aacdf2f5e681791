/*
 * Serves several candidate-window buttons with one click listener class, and the action fixed at
 * construction picks what a click does. Action 0 toggles the holder's expanded state. Actions 1 to
 * 3 build a new ViewMargins from the holder's current margins and pass it to the holder's
 * callback, and they do nothing while viewMargins is null. Any other action selects the pager's
 * first page.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.View;

public final class CandidateNavigationListener implements View.OnClickListener {
    /**
     * This is fixed at construction and chooses the switch branch in onClick.
     */
    public final int action;
    public final CandidateHolder candidateView;

    public CandidateNavigationListener(CandidateHolder candidateHolder, int i) {
        this.action = i;
        this.candidateView = candidateHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CandidateHolder candidateHolder = this.candidateView;
        switch (i) {
            case 0:
                // The toggle reads the current expanded flag and passes its inverse.
                candidateHolder.setExpanded(!candidateHolder.expanded);
                return;
            case 1:
                // Moves the whole horizontal margin to the right side.
                if (candidateHolder.viewMargins != null) {
                    CandidateWindowCallback candidateWindowCallback = candidateHolder.callback;
                    ViewMargins margins = candidateHolder.viewMargins;
                    // The sum of both horizontal margins goes to the right. For example, left 40
                    // and right 10 become left 0 and right 50, while kind, bottom, top and
                    // floating are carried over unchanged.
                    ViewMargins viewMargins = new ViewMargins(margins.kind, 0, margins.bottomMargin, margins.rightMargin + margins.left, margins.topMargin, margins.floating);
                    candidateWindowCallback.updateWindowPosition(viewMargins);
                    return;
                }
                return;
            case 2:
                // Moves the whole horizontal margin to the left side.
                if (candidateHolder.viewMargins != null) {
                    CandidateWindowCallback candidateWindowCallback2 = candidateHolder.callback;
                    ViewMargins margins2 = candidateHolder.viewMargins;
                    // The same sum goes to the left instead, so left 40 and right 10 become left
                    // 50 and right 0.
                    candidateWindowCallback2.updateWindowPosition(new ViewMargins(margins2.kind, margins2.rightMargin + margins2.left, margins2.bottomMargin, 0, margins2.topMargin, margins2.floating));
                    return;
                }
                return;
            case 3:
                // Clears both horizontal margins.
                if (candidateHolder.viewMargins != null) {
                    CandidateWindowCallback candidateWindowCallback3 = candidateHolder.callback;
                    ViewMargins margins3 = candidateHolder.viewMargins;
                    // Kind, bottom, top and floating are kept, and only the two horizontal offsets
                    // become 0.
                    candidateWindowCallback3.updateWindowPosition(new ViewMargins(margins3.kind, 0, margins3.bottomMargin, 0, margins3.topMargin, margins3.floating));
                    return;
                }
                return;
            default:
                // Any action other than 0 to 3 lands on the first pager page.
                candidateHolder.viewHolder.pager.selectPage(0);
                return;
        }
    }
}
