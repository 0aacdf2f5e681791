/* Stand-in for AndroidX recyclerview-selection (not served here): a small working multi-select
   tracker for a RecyclerView, written from the app's callers. A long press selects the item under
   the finger; while anything is selected, a tap toggles the tapped item; with nothing selected, a
   tap goes to the OnItemActivatedListener and then to the item view itself. */
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectionTracker<K> {

    public abstract void addObserver(SelectionObserver<K> observer);

    /** The selected keys; the returned object follows later changes. */
    public abstract Selection<K> getSelection();

    public abstract boolean isSelected(K key);

    /** Clears every key; false when nothing was selected. */
    public abstract boolean clearSelection();

    /** Told once for every change of the selection. */
    public abstract static class SelectionObserver<K> {
        public void onSelectionChanged() {
        }
    }

    /** Decides which keys may change state and whether more than one may be selected. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        final RecyclerView recyclerView;
        final ItemKeyProvider<K> keyProvider;
        final ItemDetailsLookup<K> detailsLookup;
        SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();
        OnItemActivatedListener<K> onItemActivatedListener;
        OnDragInitiatedListener onDragInitiatedListener;

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder<K> withOnItemActivatedListener(OnItemActivatedListener<K> listener) {
            this.onItemActivatedListener = listener;
            return this;
        }

        public Builder<K> withOnDragInitiatedListener(OnDragInitiatedListener listener) {
            this.onDragInitiatedListener = listener;
            return this;
        }

        /** Builds the tracker and starts listening to the RecyclerView's touches and data. */
        public SelectionTracker<K> build() {
            DefaultSelectionTracker<K> tracker = new DefaultSelectionTracker<>(this);
            tracker.attach();
            return tracker;
        }
    }
}
