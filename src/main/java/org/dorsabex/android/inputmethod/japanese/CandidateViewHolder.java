package org.dorsabex.android.inputmethod.japanese;

/**
 * The view manager's handle on the candidate window's parts, kept valid across new input views:
 * the pager turns the pages of whichever input view is current.
 */
public final class CandidateViewHolder {
    /** Turns the pages of the current input view's conversion candidates. */
    public static final class Pager {
        public final CandidateHolder holder;

        public Pager(CandidateHolder holder) {
            this.holder = holder;
        }

        /** Scrolls the conversion candidates to the page (0 is the first). */
        public void selectPage(int page) {
            if (holder.mozcView != null) {
                holder.mozcView.getCandidateView().selectPage(page);
            }
        }
    }

    public final Pager pager;

    public CandidateViewHolder(CandidateHolder holder) {
        this.pager = new Pager(holder);
    }
}
