/*
 * Wraps a PartnerHeaderView as a RecyclerView row holder, keeping a typed reference so binding
 * code can reach the header without casting.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import androidx.recyclerview.widget.RecyclerView;

public final class PartnerHeaderViewHolder extends RecyclerView.ViewHolder {
    public final PartnerHeaderView headerView;

    public PartnerHeaderViewHolder(final PartnerHeaderView headerView) {
        super(headerView);
        this.headerView = headerView;
    }
}
