/*
 * Holds the views of one theme list item. They are looked up by id once, when the holder is
 * created, so binding reuses them instead of searching the item view each time. A view whose id is
 * absent from the item layout is left null.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.selvatia.android.inputmethod.japanese.R;

// RecyclerView 用 ViewHolder
public final class ThemeViewHolder2 extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView titleText;
    public final ImageView lockIcon;
    public final ImageView videoIcon;
    public final TextView deviceName;
    public final TextView popularityText;

    public ThemeViewHolder2(View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(R.id.image);
        lockIcon = itemView.findViewById(R.id.lock);
        videoIcon = itemView.findViewById(R.id.video);
        deviceName = itemView.findViewById(R.id.device);
        titleText = itemView.findViewById(R.id.title);
        popularityText = itemView.findViewById(R.id.popularity);
    }
}
