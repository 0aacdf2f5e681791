/* Stand-in for AndroidX recyclerview-selection (not served here): the tracker that
   SelectionTracker.Builder builds. Written from the app's callers. */
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Keeps the selection only in memory and offers no range, band or mouse selection, unlike the
 * AndroidX tracker, which can save and restore its selection through onSaveInstanceState and
 * onRestoreInstanceState and can extend a range; select, deselect and hasSelection are also
 * package-private in this stub, while AndroidX declares them public on SelectionTracker.
 */
final class DefaultSelectionTracker<K> extends SelectionTracker<K> {
    /** Payload of the rebinds this tracker asks for, so item animators keep the same holder. */
    static final Object SELECTION_CHANGED_MARKER = new Object();

    final RecyclerView recyclerView;
    final ItemKeyProvider<K> keyProvider;
    final ItemDetailsLookup<K> detailsLookup;
    final SelectionPredicate<K> predicate;
    final OnItemActivatedListener<K> onItemActivatedListener;
    final OnDragInitiatedListener onDragInitiatedListener;

    final LinkedHashSet<K> keys = new LinkedHashSet<>();
    final Selection<K> selection = new Selection<>(keys);
    final List<SelectionObserver<K>> observers = new ArrayList<>();

    DefaultSelectionTracker(Builder<K> builder) {
        this.recyclerView = builder.recyclerView;
        this.keyProvider = builder.keyProvider;
        this.detailsLookup = builder.detailsLookup;
        this.predicate = builder.predicate;
        this.onItemActivatedListener = builder.onItemActivatedListener;
        this.onDragInitiatedListener = builder.onDragInitiatedListener;
    }

    void attach() {
        recyclerView.addOnItemTouchListener(new TouchRouter());
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    dropMissingKeys();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    dropMissingKeys();
                }
            });
        }
    }

    @Override
    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    boolean hasSelection() {
        return !keys.isEmpty();
    }

    @Override
    public Selection<K> getSelection() {
        return selection;
    }

    @Override
    public boolean isSelected(K key) {
        return keys.contains(key);
    }

    /** Selects one key; false when it was already selected or the predicate refuses it. */
    boolean select(K key) {
        if (key == null || keys.contains(key) || !predicate.canSetStateForKey(key, true)) {
            return false;
        }
        if (!predicate.canSelectMultiple()) {
            for (K old : new ArrayList<>(keys)) {
                keys.remove(old);
                onItemStateChanged(old);
            }
        }
        keys.add(key);
        onItemStateChanged(key);
        onSelectionChanged();
        return true;
    }

    /** Clears one key; false when it was not selected or the predicate refuses it. */
    boolean deselect(K key) {
        if (key == null || !keys.contains(key) || !predicate.canSetStateForKey(key, false)) {
            return false;
        }
        keys.remove(key);
        onItemStateChanged(key);
        onSelectionChanged();
        return true;
    }

    @Override
    public boolean clearSelection() {
        if (keys.isEmpty()) {
            return false;
        }
        List<K> old = new ArrayList<>(keys);
        keys.clear();
        for (K key : old) {
            onItemStateChanged(key);
        }
        onSelectionChanged();
        return true;
    }

    /** After the list changed, keys whose items are gone leave the selection. */
    void dropMissingKeys() {
        List<K> gone = new ArrayList<>();
        for (K key : keys) {
            if (keyProvider.getPosition(key) == RecyclerView.NO_POSITION) {
                gone.add(key);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        keys.removeAll(gone);
        onSelectionChanged();
    }

    /** Asks the adapter to rebind the key's item. */
    void onItemStateChanged(K key) {
        int position = keyProvider.getPosition(key);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (position != RecyclerView.NO_POSITION && adapter != null) {
            adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
        }
    }

    void onSelectionChanged() {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }

    /**
     * Watches the RecyclerView's touches. Once a long press or a toggling tap has acted, the rest
     * of that gesture is taken from the item views, so they see a cancel instead of a click.
     */
    final class TouchRouter extends GestureDetector.SimpleOnGestureListener
            implements RecyclerView.OnItemTouchListener {
        final GestureDetector detector = new GestureDetector(recyclerView.getContext(), this);
        final int touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        boolean consume;
        boolean longPressed;
        boolean dragReported;
        float downX;
        float downY;

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return route(e);
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            route(e);
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        boolean route(MotionEvent e) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                consume = false;
                longPressed = false;
                dragReported = false;
                downX = e.getX();
                downY = e.getY();
            }
            detector.onTouchEvent(e);
            if (action == MotionEvent.ACTION_MOVE && longPressed && !dragReported
                    && Math.hypot(e.getX() - downX, e.getY() - downY) > touchSlop) {
                dragReported = true;
                if (onDragInitiatedListener != null) {
                    onDragInitiatedListener.onDragInitiated(e);
                }
            }
            boolean result = consume;
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                consume = false;
                longPressed = false;
            }
            return result;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
            if (details == null || details.getSelectionKey() == null) {
                return;
            }
            select(details.getSelectionKey());
            longPressed = true;
            consume = true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
            if (details == null || details.getSelectionKey() == null) {
                return false;
            }
            K key = details.getSelectionKey();
            if (hasSelection()) {
                if (isSelected(key)) {
                    deselect(key);
                } else {
                    select(key);
                }
                consume = true;
                return true;
            }
            if (onItemActivatedListener != null && onItemActivatedListener.onItemActivated(details, e)) {
                consume = true;
                return true;
            }
            return false;
        }
    }
}
