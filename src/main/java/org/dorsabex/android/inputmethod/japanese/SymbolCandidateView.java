/*
 * Candidate view for symbol input. The constructor tunes the pager scroller from integer resources
 * and installs its own layouter, drawer and background type. Touches go first to an optional
 * gesture detector and fall back to the base view. Setters pass emoji and column-width settings on
 * to the drawer and layouter, and every draw also invalidates an attached scroll indicator so it
 * repaints with the candidates.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import candidates.CandidateDrawer;
import ui.CandidateLayout;
import candidates.CandidateLayouter;
import clipboard.ClipboardItemDao;
import drawables.DrawableResources;

import com.google.common.base.Optional;

import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.emoji.EmojiProviderType;
import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundDrawableFactory$DrawableType;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;

public class SymbolCandidateView extends CandidateView {
    public GestureDetector gestureDetector = null;
    public View scrollIndicator = null;

    public SymbolCandidateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources resources = getResources();
        // The resource stores the decay rate in millionths; for example, 950000 gives 0.95.
        this.pagerScroller.velocityDecayRate = (float) resources.getInteger(R.integer.symbol_input_scroller_velocity_decay_rate) / 1000000.0F;
        int minimumVelocity = resources.getInteger(R.integer.symbol_input_scroller_minimum_velocity);
        // A negative minimum velocity is rejected with an exception before it reaches the
        // scroller.
        if (minimumVelocity < 0) {
            throw new IllegalArgumentException("minimumVelocity must be >= 0.");
        }
        this.pagerScroller.minimumVelocity = minimumVelocity;
        this.layouter = new CandidateLayouter();
        this.candidateDrawer = new CandidateDrawer(this, new DrawableResources(context.getResources()));
        this.setBackgroundDrawableType(BackgroundDrawableFactory$DrawableType.SYMBOL_CANDIDATE_BACKGROUND);
    }

    @Override
    public final void updateBackground() {
        // The selectable-candidate background is wrapped in an Optional, which is absent if the
        // factory returns null, and given to the drawer before the base background update runs.
        Drawable backgroundSymbolSelectedImage = this.backgroundDrawables.getDrawable(BackgroundDrawableFactory$DrawableType.SYMBOL_SELECTABLE_CANDIDATE_BACKGROUND);
        CandidateDrawer drawer = (CandidateDrawer) this.candidateDrawer;
        Optional optional = Optional.fromNullable(backgroundSymbolSelectedImage);
        drawer.selectableBackground = optional;
        super.updateBackground();
    }

    public ProtoCandidates$CandidateList getCandidateList() {
        return candidateList;
    }

    public CandidateLayouter getCandidateLayouter() {
        return (CandidateLayouter) layouter;
    }

    @Override
    public final CandidateViewHelper createViewHelper() {
        ClipboardItemDao layoutInfo = this.layoutInfo;
        // The helper is built from the current layout and bounds held in layoutInfo.
        return new CandidateViewHelper(this, (CandidateLayout) layoutInfo.layout, (RectF) layoutInfo.bounds);
    }

    public void setOnGestureListener(GestureDetector.OnGestureListener listener) {
        // Passing null removes the detector, so every touch then goes straight to the base view.
        if (listener == null) {
            this.gestureDetector = null;
        } else {
            this.gestureDetector = new GestureDetector(this.getContext(), listener);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The base handler runs only when there is no detector or the detector did not consume the
        // event; a consumed event returns true without it.
        if (this.gestureDetector == null || !this.gestureDetector.onTouchEvent(event)) {
            return super.onTouchEvent(event);
        }
        return true;
    }

    public void setUseEmojiCompat(boolean useEmojiCompat) {
        this.candidateDrawer.useEmojiCompat = useEmojiCompat;
    }

    public void setEmojiProviderType(EmojiProviderType emojiProviderType) {
        this.candidateDrawer.setEmojiProviderType(emojiProviderType);
    }

    public void setMinColumnWidth(float minColumnWidth) {
        getCandidateLayouter().minColumnWidth = minColumnWidth;
        // The layouter is updated before the view layout is recomputed, so the layout uses the new
        // minimum width.
        updateLayouter();
        // Update view layout.
        updateLayout();
    }

    public void setScrollIndicator(View scrollIndicator) {
        this.scrollIndicator = scrollIndicator;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View indicator = this.scrollIndicator;
        if (indicator != null) {
            // The indicator is invalidated on every draw of this view, so it repaints with the
            // candidates.
            indicator.invalidate();
        }
    }
}
