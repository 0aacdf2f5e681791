/*
 * Maps adapter positions to ClipboardItem row ids and back for the selection library. Each call
 * reads the adapter currently attached to the RecyclerView, so the keys follow its items list.
 */
package clipboard;

import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.widget.RecyclerView;

import database.ClipboardItem;

/**
 * Selection keys of the clipboard list are the items' row ids, read from the ClipboardAdapter the
 * list currently shows.
 */
public final class ClipboardItemKeyProvider extends ItemKeyProvider<Long> {
    public final RecyclerView recyclerView;

    public ClipboardItemKeyProvider(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public Long getKey(int position) {
        ClipboardAdapter adapter = (ClipboardAdapter) recyclerView.getAdapter();
        // Null tells the tracker that the position has no key, for example when no adapter is
        // attached.
        if (adapter == null || position < 0 || position >= adapter.items.size()) {
            return null;
        }
        return ((ClipboardItem) adapter.items.get(position)).id;
    }

    @Override
    public int getPosition(Long key) {
        ClipboardAdapter adapter = (ClipboardAdapter) recyclerView.getAdapter();
        if (adapter != null && key != null) {
            // A linear scan; a key whose item has left the list yields NO_POSITION.
            for (int i = 0; i < adapter.items.size(); i++) {
                if (((ClipboardItem) adapter.items.get(i)).id == key) {
                    return i;
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
