/* Stand-in for AndroidX recyclerview-selection (not served here): a small working multi-select
   tracker for a RecyclerView, written from the app's callers. A long press selects the item under
   the finger; while anything is selected, a tap toggles the tapped item; with nothing selected, a
   tap goes to the OnItemActivatedListener and then to the item view itself. */
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectionTracker<K> {

    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract boolean hasSelection();

    /** The selected keys; the returned object follows later changes. */
    public abstract Selection<K> getSelection();

    public abstract boolean isSelected(K key);

    /** Selects one key; false when it was already selected or the predicate refuses it. */
    public abstract boolean select(K key);

    /** Clears one key; false when it was not selected or the predicate refuses it. */
    public abstract boolean deselect(K key);

    /** Clears every key; false when nothing was selected. */
    public abstract boolean clearSelection();

    /** Told about every change: once per item, then once for the whole change. */
    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    /** Decides which keys may change state and whether more than one may be selected. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        final String selectionId;
        final RecyclerView recyclerView;
        final ItemKeyProvider<K> keyProvider;
        final ItemDetailsLookup<K> detailsLookup;
        final StorageStrategy<K> storage;
        SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();
        OnItemActivatedListener<K> onItemActivatedListener;
        OnDragInitiatedListener onDragInitiatedListener;

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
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
