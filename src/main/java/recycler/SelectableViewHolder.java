package recycler;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that can be selected: it carries the selection key of the item it is bound to, or null
 * while unbound.
 */
public class SelectableViewHolder extends RecyclerView.ViewHolder {
    @Nullable public Long selectionKey;

    public SelectableViewHolder(View itemView) {
        super(itemView);
    }
}
