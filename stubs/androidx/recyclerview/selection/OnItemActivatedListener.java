/* Stand-in for AndroidX recyclerview-selection (not served here). */
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/**
 * Told when an item is tapped while nothing is selected; true means the tap was handled and the
 * item view gets no click.
 */
public interface OnItemActivatedListener<K> {
    boolean onItemActivated(ItemDetailsLookup.ItemDetails<K> item, MotionEvent e);
}
