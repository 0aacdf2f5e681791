/*
 * Shows a header section for partner themes. Once inflated, it sets up a one-row horizontal list
 * of theme items backed by its adapter, tints the section icon white and places it before the
 * title, and keeps references to the title, link and image child views. The adapter's image
 * requests share one request tag, so the view pauses or resumes those loads as its own visibility
 * changes. It clears the adapter's themes when the view leaves the window. The listener is only
 * stored here.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import info.selvatia.android.inputmethod.japanese.R;

public class PartnerHeaderView extends androidx.constraintlayout.widget.ConstraintLayout {

    /**
     * Created in onFinishInflate, so it is null until inflation completes; the lifecycle callbacks
     * below check for that.
     */
    public info.selvatia.android.inputmethod.japanese.theme.ThemeListAdapter2 adapter;
    public static final int DEFAULT_VALUE = 0;
    public info.selvatia.android.inputmethod.japanese.theme.ThemeOperations listener;
    public android.widget.TextView titleView;
    public android.widget.TextView linkView;

    public info.selvatia.android.inputmethod.japanese.theme.PartnerImageSurfaceView imageView;

    public PartnerHeaderView(android.content.Context context, @androidx.annotation.Nullable android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDetachedFromWindow() {
        // A view whose inflation never completed has no adapter to clear.
        if (adapter != null) {
            adapter.clearThemes();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The adapter must exist before the RecyclerView below is given it; each item uses the
        // partner item layout.
        this.adapter = new info.selvatia.android.inputmethod.japanese.theme.ThemeListAdapter2(this.getContext(), R.layout.theme_partner_item, 1, new info.selvatia.android.inputmethod.japanese.PartnerHeaderCallback(this, 2));
        final androidx.vectordrawable.graphics.drawable.VectorDrawableCompat icon = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(this.getResources(), R.drawable.theme_section_header_icon, null);
        // VectorDrawableCompat.create returns null when the resource cannot be loaded; a null
        // drawable leaves the title without an icon.
        if (icon != null) {
            icon.setTint(this.getResources().getColor(android.R.color.white));
        }
        final android.widget.TextView title = (android.widget.TextView)this.findViewById(R.id.partner_title);
        title.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        // A span count of 1 with horizontal orientation gives a single row that scrolls sideways.
        final androidx.recyclerview.widget.GridLayoutManager layoutManager = new androidx.recyclerview.widget.GridLayoutManager(this.getContext(), 1, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false);
        final androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView)this.findViewById(R.id.partner_themes);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.adapter);
        // The title is looked up again so it can be kept in a field for use outside this method.
        this.titleView = (android.widget.TextView)this.findViewById(R.id.partner_title);
        this.linkView = (android.widget.TextView)this.findViewById(R.id.partner_link);
        this.imageView = (info.selvatia.android.inputmethod.japanese.theme.PartnerImageSurfaceView)this.findViewById(R.id.partner_image);
    }

    @Override
    public final void onVisibilityChanged(android.view.View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Visibility changes can arrive before the adapter exists; reading its tag then would
        // throw.
        if (adapter == null) {
            return;
        }
        // Image loading for the partner themes follows the visibility of this view
        if (visibility == 0) {
            // Only requests carrying the adapter's tag are affected; INVISIBLE or GONE pauses them
            // and VISIBLE (0) resumes them.
            com.squareup.picasso.Picasso.get().resumeTag(adapter.requestTag);
        } else {
            com.squareup.picasso.Picasso.get().pauseTag(adapter.requestTag);
        }

    }

    public void setListener(@androidx.annotation.Nullable info.selvatia.android.inputmethod.japanese.theme.ThemeOperations listener) {
        this.listener = listener;
    }

}
