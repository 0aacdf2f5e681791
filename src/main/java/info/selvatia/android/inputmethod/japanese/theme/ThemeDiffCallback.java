/*
 * Tells RecyclerView's DiffUtil how two snapshots of Theme lists line up, comparing entries only
 * by their id field. Both lists are read by index and must not change while a diff runs.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import androidx.recyclerview.widget.DiffUtil;

import info.selvatia.android.model.Theme;

import java.util.List;
import java.util.Objects;

public final class ThemeDiffCallback extends DiffUtil.Callback {
    public final List<Theme> oldList;
    public final List<Theme> newList;

    public ThemeDiffCallback(List<Theme> oldList, List<Theme> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Theme oldItem = oldList.get(oldItemPosition);
        Theme newItem = newList.get(newItemPosition);
        // Items match when both Theme objects carry the same id.
        return Objects.equals(oldItem.id, newItem.id);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Theme oldItem = oldList.get(oldItemPosition);
        Theme newItem = newList.get(newItemPosition);
        // Contents count as unchanged whenever the ids match, so a same-id theme whose other
        // fields differ gets no change notification. This call also requires the old id to be
        // non-null, unlike the Objects.equals check above.
        return oldItem.id.equals(newItem.id);
    }
}
