/*
 * Builds the clipboard panel's card views in code and binds each ClipboardItem in items to one
 * card, coloured from the current CandidateColorType. The owner fills items and sets
 * selectionTracker. onBindViewHolder asks the tracker about each card, and a card's click handler
 * looks its item up again by adapter position when tapped. ClipboardItemKeyProvider reads this
 * same items list, so both follow the same order.
 */
package clipboard;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import database.ClipboardItem;

import java.util.ArrayList;

import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;

import recycler.SelectableViewHolder;

/**
 * Cards of the clipboard panel: one per saved text, coloured like the candidate window. A selected
 * card is drawn in the focused colours and a pinned ("fixed") card gets a heavier border. A tap on
 * a card goes to the item-click listener; while a selection exists the tracker takes taps instead.
 */
public final class ClipboardAdapter extends RecyclerView.Adapter<SelectableViewHolder> {

    /** Receives the item whose card was tapped. */
    public interface ItemClickListener {
        void onItemClick(ClipboardItem item);
    }

    /** Cards show at most this many lines of their text. */
    public static final int MAX_LINES = 4;

    public final LayoutInflater inflater;
    public final ItemClickListener itemClickListener;
    /**
     * Holds ClipboardItem objects, which the casts in this class and in ClipboardItemKeyProvider
     * rely on.
     */
    public ArrayList items = new ArrayList();
    /**
     * May stay null, in which case no card is drawn as selected.
     */
    public SelectionTracker selectionTracker;
    public CandidateColorType candidateColorType = CandidateColorType.DEFAULT;

    public ClipboardAdapter(LayoutInflater inflater, ItemClickListener itemClickListener) {
        this.inflater = inflater;
        this.itemClickListener = itemClickListener;
    }

    public void setCandidateColorType(CandidateColorType candidateColorType) {
        // Skipping an unchanged type avoids rebinding every card for nothing; a new type rebinds
        // all cards so their colours update.
        if (this.candidateColorType == candidateColorType) {
            return;
        }
        this.candidateColorType = candidateColorType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public SelectableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(inflater.getContext());
        int margin = dp(parent, 3);
        int padding = dp(parent, 8);
        // Staggered-grid parameters let cards of different heights sit in columns, and the 3 dp
        // margin on each side leaves a 6 dp gap between neighbouring cards.
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, margin);
        textView.setLayoutParams(params);
        textView.setPadding(padding, padding, padding, padding);
        textView.setMaxLines(MAX_LINES);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        final SelectableViewHolder holder = new SelectableViewHolder(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the card is tapped, not when the holder is created,
                // because a holder is rebound to other items. The bounds check skips taps on a
                // card whose item has left the list.
                int position = holder.getBindingAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION && position < items.size()) {
                    itemClickListener.onItemClick((ClipboardItem) items.get(position));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectableViewHolder holder, int position) {
        ClipboardItem item = (ClipboardItem) items.get(position);
        // The key is the item's row id, the same key ClipboardItemKeyProvider gives, so the
        // tracker can map a card back to its item.
        holder.selectionKey = item.id;
        boolean selected = selectionTracker != null && selectionTracker.isSelected(item.id);
        TextView textView = (TextView) holder.itemView;
        textView.setText(item.text == null ? "" : item.text);
        // The activated state marks the selection in the view's own state, alongside the colours
        // set below.
        textView.setActivated(selected);
        textView.setTextColor(selected
                ? candidateColorType.candidateFocusedTextColor : candidateColorType.candidateTextColor);

        // A fresh drawable is made on each bind because its colour and stroke depend on the
        // selection and pin state.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(textView, 6));
        background.setColor(selected
                ? candidateColorType.candidateBackgroundFocusedColor
                : candidateColorType.candidateBackgroundTopColor);
        // A pinned item gets a 3 dp border in the scroll-bar colour; every other item gets 1 dp in
        // the border colour.
        background.setStroke(dp(textView, item.fixed ? 3 : 1), item.fixed
                ? candidateColorType.candidateScrollBarTopColor
                : candidateColorType.candidateBackgroundBorderColor);
        textView.setBackground(background);
    }

    private static int dp(View view, int value) {
        // The int cast truncates: at density 2.625, 3 dp is 7.875 px and becomes 7.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, value, view.getResources().getDisplayMetrics());
    }
}
