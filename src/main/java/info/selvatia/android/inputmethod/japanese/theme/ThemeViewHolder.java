/*
 * Holds the six child views of one theme-list row, each looked up once by id when the row is
 * created. ThemeListAdapter2 can then fill them on every bind without searching the view tree
 * again.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.selvatia.android.inputmethod.japanese.R;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnailView;
    public final ImageView lockView;
    public final ImageView videoView;
    public final TextView deviceView;
    public final TextView titleView;
    public final TextView popularityView;

    public ThemeViewHolder(View view) {
        super(view);
        // findViewById returns null when the inflated layout lacks that id, and the field then
        // stays null.
        this.thumbnailView = view.findViewById(R.id.image);
        this.lockView = view.findViewById(R.id.lock);
        this.videoView = view.findViewById(R.id.video);
        this.deviceView = view.findViewById(R.id.device);
        this.titleView = view.findViewById(R.id.title);
        this.popularityView = view.findViewById(R.id.popularity);
    }
}
