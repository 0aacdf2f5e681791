package recycler;

import androidx.recyclerview.selection.ItemDetailsLookup;

/** Selection details of a bound row: its adapter position and its item's key. */
public final class ViewHolderItemDetails extends ItemDetailsLookup.ItemDetails<Long> {
    public final SelectableViewHolder holder;

    public ViewHolderItemDetails(SelectableViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public int getPosition() {
        return holder.getBindingAdapterPosition();
    }

    @Override
    public Long getSelectionKey() {
        return holder.selectionKey;
    }
}
