/*
 * Maps a touch position in a RecyclerView to item details for the selection library.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.MotionEvent;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

import recycler.SelectableViewHolder;
import recycler.ViewHolderItemDetails;

public final class RecyclerItemDetailsLookup extends ItemDetailsLookup {
    public final RecyclerView recyclerView;

    public RecyclerItemDetailsLookup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final ItemDetails getItemDetails(MotionEvent e) {
        var view = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Returns null when no child is under the touch or the child's holder is not a
        // SelectableViewHolder, so such touches count as outside any selectable item.
        if (view == null || !(recyclerView.getChildViewHolder(view) instanceof SelectableViewHolder)) return null;

        return new ViewHolderItemDetails((SelectableViewHolder) recyclerView.getChildViewHolder(view));
    }
}
