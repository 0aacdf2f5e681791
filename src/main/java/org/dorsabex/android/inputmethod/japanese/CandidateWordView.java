/*
 * Displays a candidate list as a scrollable grid that can be tapped. A layouter turns the list
 * into rows of spans sized to the view. The Orientation enum maps that layout onto one scroll
 * axis, and PagerScroller keeps the position, which computeScroll animates. Touches record the hit
 * candidate in the shared gestureContext, and the GestureDetector's listener reads the same
 * context. On lift, a candidate that is still recorded is reported as a tap through eventListener,
 * which by default forwards it to candidateSelectListener.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EdgeEffect;

import androidx.annotation.Nullable;

import com.google.common.base.Optional;

import candidate.CandidateDrawer;
import candidate.CandidateRow;

import clipboard.ClipboardItemDao;

import drawing.CandidateResources;

import layouter.CandidateLayouter;

import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundDrawableFactory;
import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundDrawableFactory$DrawableType;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;
import org.dorsabex.android.inputmethod.japanese.ui.CandidateLayoutRenderer;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

import ui.CandidateLayout;
import ui.PagerScroller;

/**
 * A scrollable view of candidate words. The layouter arranges the candidate list in rows of cells
 * for the view's size, the drawer and the renderer draw the visible ones, and the scroller pages
 * along the orientation. Touches: a tap on a candidate reports it (through the event listener,
 * which by default passes it on to the candidate select listener as a click); scroll, fling and
 * long press go through CandidateGestureListener.
 */
public class CandidateWordView extends View implements Dismissable {

    /**
     * The scroll axis. Each orientation measures and positions along its axis (see
     * CandidateLayoutMeasurer).
     */
    public enum Orientation implements CandidateLayoutMeasurer {
        /**
         * Scrolls along x, so the measurements use span left/right and the view width.
         */
        HORIZONTAL {
            @Override
            public float measureCandidateWidth(CandidateRow word, CandidateLayout layout) {
                // The span's width along the axis, used by scrollToIndex to tell whether the cell
                // fits in the visible range.
                return layout.right - layout.left;
            }

            @Override
            public float measureCandidateHeight(Optional alignment) {
                // The total content length along the axis, which becomes the scroller's
                // totalCount. It is 0 when nothing is laid out, so the maximum scroll position is
                // 0.
                return alignment.isPresent()
                        ? ((CandidateLayoutModel.CandidateLayout) alignment.get()).contentWidth : 0;
            }

            @Override
            public float measureCandidateOffset(CandidateRow word, CandidateLayout layout) {
                return layout.left;
            }

            @Override
            public float computeFlingDistance(float f, float f2) {
                // Picks the x component of a velocity pair. VERTICAL picks the y component.
                return f;
            }

            @Override
            public int layoutCandidates(candidate.CandidateLayouter layoutRows) {
                // The layouter's page size along this axis, or 0 when there is no layouter yet.
                return layoutRows == null ? 0 : layoutRows.getPageWidth();
            }

            @Override
            public int measureViewWidth(View view) {
                // The visible length along the axis, used as visibleCount and as the visible span
                // in scrollToIndex.
                return view.getWidth();
            }

            @Override
            public int computeScrollOffset(CandidateWordView scroller) {
                return scroller.getScrollX();
            }

            @Override
            public void positionView(int i, View child) {
                // Only the x offset changes, so a vertical offset left by an earlier scroll is
                // reset to 0.
                child.scrollTo(i, 0);
            }
        },
        /**
         * Scrolls along y, using each row's top and height.
         */
        VERTICAL {
            @Override
            public float measureCandidateWidth(CandidateRow word, CandidateLayout layout) {
                return word.height;
            }

            @Override
            public float measureCandidateHeight(Optional alignment) {
                return alignment.isPresent()
                        ? ((CandidateLayoutModel.CandidateLayout) alignment.get()).contentHeight : 0;
            }

            @Override
            public float measureCandidateOffset(CandidateRow word, CandidateLayout layout) {
                return word.top;
            }

            @Override
            public float computeFlingDistance(float f, float f2) {
                // Picks the y component of a velocity pair.
                return f2;
            }

            @Override
            public int layoutCandidates(candidate.CandidateLayouter layoutRows) {
                return layoutRows == null ? 0 : layoutRows.getPageHeight();
            }

            @Override
            public int measureViewWidth(View view) {
                return view.getHeight();
            }

            @Override
            public int computeScrollOffset(CandidateWordView scroller) {
                return scroller.getScrollY();
            }

            @Override
            public void positionView(int i, View child) {
                // Only the y offset changes, and x is pinned to 0.
                child.scrollTo(0, i);
            }
        }
    }

    /**
     * The default event listener: a swipe (the finger lifted on a candidate) is a click and a long
     * press is a long press of the candidate select listener.
     */
    public static final class SelectListenerAdapter implements CandidateEventListener {
        /**
         * Read at call time for the listener, decoration and touched row/column, so the
         * gestureContext must still hold the touch. onTouchEvent calls this adapter before it
         * resets the context.
         */
        public final CandidateWordView view;

        public SelectListenerAdapter(CandidateWordView view) {
            this.view = view;
        }

        @Override
        public void onCandidateSwipe(StartupChecker context, ProtoCandidates$CandidateWord swipingCandidate,
                                     Optional swipingCandidateRect, RectF swipingCandidateCenter,
                                     int dx, int dy) {
            // Without a select listener the tap is dropped. The context, dx and dy arguments are
            // not used here.
            CandidateSelectListener listener = view.candidateSelectListener;
            if (listener != null) {
                listener.onCandidateClicked(view.getCandidateDecoration(), swipingCandidate,
                        rowIndexOf(swipingCandidateRect), swipingCandidateCenter,
                        view.gestureContext.rowIndex, view.gestureContext.columnIndex);
            }
        }

        @Override
        public void onCandidateDrag(ProtoCandidates$CandidateWord dragCandidate, Optional dragCandidateRect,
                                    RectF dragCandidateCenter, int x, int y) {
        }

        @Override
        public void onCandidateLongPress(StartupChecker context,
                                         ProtoCandidates$CandidateWord longPressTargetCandidate,
                                         Optional longPressTargetCandidateRect,
                                         RectF longPressTargetCandidateCenter, int y) {
            CandidateSelectListener listener = view.candidateSelectListener;
            // A long press with no target candidate is ignored.
            if (listener != null && longPressTargetCandidate != null) {
                listener.onCandidateLongPressed(longPressTargetCandidate,
                        rowIndexOf(longPressTargetCandidateRect), longPressTargetCandidateCenter,
                        view.gestureContext.rowIndex, view.gestureContext.columnIndex);
            }
        }

        @SuppressWarnings("unchecked")
        private static Optional<Integer> rowIndexOf(Optional optional) {
            // pressCandidateAt stores Optional.of(rowIndex) in candidateRect, so the cast yields
            // the row index. Null maps to absent.
            return optional == null ? Optional.<Integer>absent() : (Optional<Integer>) optional;
        }
    }

    /** The duration of a page-snap animation, in milliseconds. */
    public static final int SCROLL_DURATION_MILLIS = 250;

    /**
     * currentIndex is the scroll offset in pixels along the axis, handed straight to positionView.
     * totalCount and visibleCount are the content and view lengths, and a nonzero scrollDelta
     * marks a running snap animation.
     */
    public final PagerScroller scroller = new PagerScroller();
    public final Orientation orientation;
    /**
     * The same object as orientation, seen through the measurer interface.
     */
    public final CandidateLayoutMeasurer layoutMeasurer;
    /** The object marking this view's owner (the conversion view's fold-button holder), or null. */
    public Object overlayMarker;
    /**
     * The start and end overscroll glows. Each is drawn only while its animation is unfinished and
     * released on lift or cancel.
     */
    public final EdgeEffect startEdgeEffect;
    public final EdgeEffect endEdgeEffect;
    /** Receives swipes, drags and long presses; never null. */
    public CandidateEventListener eventListener;
    public CandidateSelectListener candidateSelectListener;
    /** The layouter of views that keep their own (see getCandidateLayouter). */
    public CandidateLayouter layouter;
    /**
     * When non-null this takes precedence over layouter.
     */
    public CandidateLayouter candidateLayouter;
    /** The renderer made with the view; subclasses may replace candidateLayoutRenderer. */
    public final CandidateLayoutRenderer renderer;
    /**
     * The renderer actually used for drawing and typefaces. It starts as renderer.
     */
    public CandidateLayoutRenderer candidateLayoutRenderer;
    public CandidateDrawer candidateDrawer;
    public ProtoCandidates$CandidateList candidateList;
    /**
     * Absent until a layouter has produced a layout. Drawing, hit testing and scrollToIndex all do
     * nothing while it is absent.
     */
    public Optional<CandidateLayoutModel.CandidateLayout> calculatedLayout = Optional.absent();
    public final BackgroundDrawableFactory backgroundDrawables;
    public BackgroundDrawableFactory$DrawableType backgroundDrawableType;
    /** The touch on a candidate, shared with the gesture listener. */
    public final ClipboardItemDao gestureContext = new ClipboardItemDao(this);
    public final GestureDetector candidateGestureDetector;
    public final CandidateDecoration decoration;
    /** Whether the list's focused candidate is drawn highlighted. */
    public boolean highlightFocused;

    public SkinType skinType = SkinType.SURFING_SUMMER;
    public PopUpColorType popUpColorType = PopUpColorType.DEFAULT;
    public CandidateColorType candidateColorType = CandidateColorType.DEFAULT;
    public KeyFigureType keyFigureType = KeyFigureType.SHARP;

    /**
     * Reused on every frame to hold the visible window in content coordinates.
     */
    private final RectF visibleRect = new RectF();

    public CandidateWordView(Context context) {
        this(context, null, Orientation.VERTICAL);
    }

    public CandidateWordView(Context context, AttributeSet attrs, Orientation orientation) {
        super(context, attrs);
        this.orientation = orientation;
        // The enum constants implement the measurer, so all axis-dependent work goes through this
        // one field.
        this.layoutMeasurer = orientation;
        this.startEdgeEffect = new EdgeEffect(context);
        this.endEdgeEffect = new EdgeEffect(context);
        this.eventListener = new SelectListenerAdapter(this);
        this.renderer = new CandidateLayoutRenderer();
        this.candidateLayoutRenderer = renderer;
        this.candidateDrawer = new CandidateDrawer(this, new CandidateResources(getResources()));
        this.backgroundDrawables = new BackgroundDrawableFactory(getResources().getDisplayMetrics().density);
        this.candidateGestureDetector =
                new GestureDetector(context, new CandidateGestureListener(gestureContext));
        // The decoration and renderer start in the default colour type. setColorTypes keeps them
        // in step later.
        this.decoration = new CandidateDecoration(candidateColorType);
        renderer.setSkin(candidateColorType);
        // Makes sure onDraw runs for this view even when no background is set.
        setWillNotDraw(false);
    }

    /** The layouter in use. */
    public CandidateLayouter getCandidateLayouter() {
        // Null when neither layouter is set. Every caller checks for that.
        return candidateLayouter != null ? candidateLayouter : layouter;
    }

    /** The decoration that marks the pressed candidate; passed to the select listener. */
    @Nullable
    public CandidateDecoration getCandidateDecoration() {
        return decoration;
    }

    /**
     * The hit context of the touched candidate for long-press listeners: this view, the touched
     * cell and its rectangle. Null when no candidate is touched.
     */
    public StartupChecker getStartupChecker() {
        // A new checker is built on each call from the current gestureContext, so it reflects the
        // touch at that moment.
        if (!gestureContext.hasCandidate()) {
            return null;
        }
        return new StartupChecker(this, (CandidateLayout) gestureContext.layout,
                (RectF) gestureContext.bounds);
    }

    public void setCandidateSelectListener(CandidateSelectListener listener) {
        this.candidateSelectListener = listener;
    }

    public void setCandidateEventListener(CandidateEventListener listener) {
        // A null listener restores the default adapter, which keeps eventListener non-null for
        // onTouchEvent.
        this.eventListener = listener == null ? new SelectListenerAdapter(this) : listener;
    }

    public void setBackgroundDrawableType(BackgroundDrawableFactory$DrawableType type) {
        this.backgroundDrawableType = type;
        updateBackground();
    }

    /** Sets the view's background from the factory, in the current skin. */
    public void updateBackground() {
        // With no drawable type chosen yet, the current background stays.
        if (backgroundDrawableType == null) {
            return;
        }
        Drawable drawable = backgroundDrawables.getDrawable(backgroundDrawableType);
        // The factory shares its drawables; this view takes its own copy to set bounds on.
        Drawable.ConstantState state = drawable.getConstantState();
        setBackground(state == null ? drawable : state.newDrawable(getResources()).mutate());
    }

    /** Applies the skin and the colour types. */
    public void setSkin(SkinType skinType, PopUpColorType popUpColorType,
                        CandidateColorType candidateColorType, KeyFigureType keyFigureType) {
        setColorTypes(skinType, popUpColorType, candidateColorType, keyFigureType);
    }

    public void setColorTypes(SkinType skinType, PopUpColorType popUpColorType,
                              CandidateColorType candidateColorType, KeyFigureType keyFigureType) {
        // Each null argument keeps its current value, so callers can change a single aspect. The
        // background refresh and redraw at the end run in every case.
        if (skinType != null) {
            this.skinType = skinType;
            backgroundDrawables.setSkinType(skinType);
        }
        if (popUpColorType != null) {
            this.popUpColorType = popUpColorType;
        }
        if (candidateColorType != null) {
            this.candidateColorType = candidateColorType;
            decoration.style = candidateColorType;
            candidateLayoutRenderer.setSkin(candidateColorType);
            // When a subclass has swapped in another renderer, the original one is kept in the
            // same colour type.
            if (renderer != candidateLayoutRenderer) {
                renderer.setSkin(candidateColorType);
            }
        }
        if (keyFigureType != null) {
            this.keyFigureType = keyFigureType;
            backgroundDrawables.setKeyFigureType(keyFigureType);
        }
        updateBackground();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        candidateLayoutRenderer.setTypeface(typeface);
        updateLayout();
    }

    /** Shows a new candidate list from its start. */
    public void showCandidates(ProtoCandidates$CandidateList candidateList) {
        update(candidateList);
    }

    /** Shows a new candidate list from its start. */
    public void update(ProtoCandidates$CandidateList candidateList) {
        // The touch and scroll position are reset before the relayout, so a new list always starts
        // at offset 0 with nothing pressed.
        this.candidateList = candidateList;
        gestureContext.reset();
        scroller.currentIndex = 0;
        scroller.scrollDelta = 0;
        updateLayout();
    }

    /** Clears the candidates. */
    public void clear() {
        // Clearing goes through update with a null list, so it also resets the touch and the
        // scroll.
        update(null);
    }

    /** Hands the view's size to the layouter and lays the candidates out again. */
    public void updateLayouter() {
        CandidateLayouter candidateLayouter = getCandidateLayouter();
        if (candidateLayouter != null) {
            // The layouter needs the current size before laying out. onSizeChanged comes through
            // here for that reason.
            candidateLayouter.setViewSize(getWidth(), getHeight());
        }
        updateLayout();
    }

    /** Lays the current list out again (e.g. after text sizes changed) and redraws. */
    public void updateLayout() {
        CandidateLayouter candidateLayouter = getCandidateLayouter();
        // Each relayout replaces the previous layout. The scroller is then resized from it, so any
        // size change is clamped at once.
        calculatedLayout = candidateLayouter == null
                ? Optional.<CandidateLayoutModel.CandidateLayout>absent()
                : candidateLayouter.layout(candidateList);
        updateScroller();
        invalidate();
    }

    public void relayout() {
        updateLayout();
    }

    /** Lays out again and redraws, keeping the scroll position where it is still valid. */
    public void refresh() {
        updateLayouter();
    }

    /** Updates the scroller's sizes from the layout and the view. */
    public void updateScroller() {
        // The order matters: the sizes are set first and refreshScroll clamps against them last.
        // For example, content of 1000 in a view of 400 gives totalCount 1000 and visibleCount
        // 400.
        scroller.pageSize = layoutMeasurer.layoutCandidates(getCandidateLayouter());
        // The content length is rounded up, so 999.2 becomes 1000 and the last partial pixel stays
        // reachable.
        scroller.totalCount = (int) Math.ceil(layoutMeasurer.measureCandidateHeight(calculatedLayout));
        scroller.visibleCount = layoutMeasurer.measureViewWidth(this);
        refreshScroll();
    }

    /** The largest scroll position. */
    public int getMaxScrollPosition() {
        // With totalCount 1000 and visibleCount 400 this gives 600. Content shorter than the view
        // gives 0, so no scrolling happens.
        return Math.max(scroller.totalCount - scroller.visibleCount, 0);
    }

    /** Keeps the scroll position within the content and moves the view there. */
    public void refreshScroll() {
        // An offset left over from a longer list is pulled back into [0, max]. For example, 800
        // becomes 600 when the maximum is 600.
        scroller.currentIndex = InputMethodUtil.clamp(scroller.currentIndex, 0, getMaxScrollPosition());
        layoutMeasurer.positionView(scroller.currentIndex, this);
    }

    public void setScrollPosition(int position) {
        scroller.scrollDelta = 0;
        // Cancels any running snap first, so computeScroll cannot overwrite the new position.
        scroller.currentIndex = position;
        refreshScroll();
    }

    /** Scrolls so that the candidate with the index is visible. */
    public void scrollToIndex(int candidateIndex) {
        if (!calculatedLayout.isPresent()) {
            return;
        }
        // A linear search over every span. It stops at the first cell whose word index matches.
        for (CandidateRow row : calculatedLayout.get().rows) {
            for (CandidateLayout span : row.spans) {
                if (span.candidateWord.isPresent()
                        && span.candidateWord.get().getIndex() == candidateIndex) {
                    // The cell's start and length along the axis, in the same pixel units as
                    // currentIndex.
                    int offset = (int) layoutMeasurer.measureCandidateOffset(row, span);
                    int length = (int) layoutMeasurer.measureCandidateWidth(row, span);
                    int visible = layoutMeasurer.measureViewWidth(this);
                    // The cell starts before the visible range, so it is aligned to the start.
                    // With currentIndex 100 and offset 50, the new position is 50.
                    if (offset < scroller.currentIndex) {
                        setScrollPosition(offset);
                    } else if (offset + length > scroller.currentIndex + visible) {
                        // The cell ends past the visible range, so its end is aligned to the
                        // view's end. With currentIndex 100, visible 300, offset 350 and length
                        // 80, the end 430 exceeds 400, so the position becomes 350 + 80 - 300 =
                        // 130.
                        setScrollPosition(offset + length - visible);
                    }
                    // A cell already fully visible leaves the position unchanged. An index that
                    // matches no cell changes nothing either.
                    return;
                }
            }
        }
    }

    @Override
    public void dismiss() {
        // Drops the pressed candidate and stops any snap. The scroll position itself stays.
        gestureContext.reset();
        scroller.scrollDelta = 0;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        startEdgeEffect.setSize(width, height);
        endEdgeEffect.setSize(width, height);
        updateLayouter();
    }

    /** Runs the page-snap animation the scroller started. */
    @Override
    public void computeScroll() {
        PagerScroller scroller = this.scroller;
        // A scrollDelta of 0 means no snap is running, so the view keeps its current offset.
        if (scroller.scrollDelta == 0) {
            return;
        }
        // Time since the snap began, measured on the animation clock so it stays in step with
        // frame timing.
        long elapsed = AnimationUtils.currentAnimationTimeMillis() - scroller.startTimeMillis;
        // Once the duration has passed, the position lands exactly on the target and the animation
        // ends.
        if (elapsed >= SCROLL_DURATION_MILLIS) {
            scroller.currentIndex = scroller.targetIndex;
            scroller.scrollDelta = 0;
        } else {
            float progress = PagerScroller.decelerateInterpolator.getInterpolation(
                    elapsed / (float) SCROLL_DURATION_MILLIS);
            // Moves by the interpolated fraction of the distance. From 0 to 200, an interpolated
            // value of 0.75 gives 150.
            scroller.currentIndex = scroller.startIndex
                    + Math.round((scroller.targetIndex - scroller.startIndex) * progress);
            postInvalidateOnAnimation();
        }
        // The position is applied on every frame, including the last one.
        layoutMeasurer.positionView(scroller.currentIndex, this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (calculatedLayout.isPresent()) {
            // The window of content currently on screen. It lets the drawer skip cells outside it.
            visibleRect.set(getScrollX(), getScrollY(), getScrollX() + getWidth(),
                    getScrollY() + getHeight());
            // -1 means no candidate is highlighted as focused. That is the case unless
            // highlightFocused is set and the list carries a focused index.
            int focusedIndex = -1;
            if (highlightFocused && candidateList != null && candidateList.hasFocusedIndex()) {
                focusedIndex = candidateList.getFocusedIndex();
            }
            candidateDrawer.draw(canvas, calculatedLayout.get(), candidateLayoutRenderer, visibleRect,
                    (ProtoCandidates$CandidateWord) gestureContext.candidate, focusedIndex,
                    getCandidateDecoration());
        }
        drawEdgeEffects(canvas);
    }

    private void drawEdgeEffects(Canvas canvas) {
        boolean more = false;
        int width = getWidth();
        int height = getHeight();
        if (!startEdgeEffect.isFinished()) {
            int save = canvas.save();
            // Moving the canvas by the scroll offset keeps the glow fixed to the visible area
            // instead of the content.
            canvas.translate(getScrollX(), getScrollY());
            if (orientation == Orientation.HORIZONTAL) {
                // For horizontal scrolling the glow is rotated onto the left edge, so its width
                // and height are swapped.
                canvas.rotate(270);
                canvas.translate(-height, 0);
                startEdgeEffect.setSize(height, width);
            } else {
                startEdgeEffect.setSize(width, height);
            }
            more |= startEdgeEffect.draw(canvas);
            canvas.restoreToCount(save);
        }
        if (!endEdgeEffect.isFinished()) {
            int save = canvas.save();
            canvas.translate(getScrollX(), getScrollY());
            if (orientation == Orientation.HORIZONTAL) {
                canvas.rotate(90);
                canvas.translate(0, -width);
                endEdgeEffect.setSize(height, width);
            } else {
                // For vertical scrolling the end glow is flipped to the bottom edge.
                canvas.rotate(180);
                canvas.translate(-width, -height);
                endEdgeEffect.setSize(width, height);
            }
            more |= endEdgeEffect.draw(canvas);
            canvas.restoreToCount(save);
        }
        // A glow that is still animating asks for another frame.
        if (more) {
            postInvalidateOnAnimation();
        }
    }

    /** Finds the candidate at the point (content coordinates) and makes it the touched one. */
    public boolean pressCandidateAt(float x, float y) {
        // The context is cleared first, so a miss leaves no candidate recorded as touched.
        gestureContext.reset();
        if (!calculatedLayout.isPresent()) {
            return false;
        }
        java.util.List<CandidateRow> rows = calculatedLayout.get().rows;
        for (int rowIndex = 0; rowIndex < rows.size(); rowIndex++) {
            CandidateRow row = rows.get(rowIndex);
            // Row tops are inclusive and bottoms exclusive, so a point on a shared border belongs
            // to the lower row.
            if (y < row.top || y >= row.bottom()) {
                continue;
            }
            for (int columnIndex = 0; columnIndex < row.spans.size(); columnIndex++) {
                CandidateLayout span = row.spans.get(columnIndex);
                // Cells without a word, such as padding, are never hit.
                if (x < span.left || x >= span.right || !span.candidateWord.isPresent()) {
                    continue;
                }
                RectF rect = new RectF(span.left, row.top, span.right, row.bottom());
                gestureContext.candidate = span.candidateWord.get();
                // candidateRect carries the row index, which the adapter's rowIndexOf reads back.
                gestureContext.candidateRect = Optional.of(rowIndex);
                gestureContext.candidateCenter = rect;
                gestureContext.layout = span;
                gestureContext.bounds = rect;
                gestureContext.rowIndex = rowIndex;
                gestureContext.columnIndex = columnIndex;
                return true;
            }
            // Only the first row containing y is searched. A miss inside it ends the search.
            return false;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Touch points are converted to content coordinates by adding the scroll offset, to match
        // the layout's positions.
        float x = event.getX() + getScrollX();
        float y = event.getY() + getScrollY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops a running page snap where it is.
                scroller.scrollDelta = 0;
                // A highlight is reported only when a candidate was actually hit and a select
                // listener is set.
                if (pressCandidateAt(x, y) && candidateSelectListener != null) {
                    candidateSelectListener.onCandidateHighlighted(getCandidateDecoration(),
                            (ProtoCandidates$CandidateWord) gestureContext.candidate,
                            (Optional<Integer>) gestureContext.candidateRect,
                            (RectF) gestureContext.candidateCenter,
                            gestureContext.rowIndex, gestureContext.columnIndex);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (gestureContext.hasCandidate()) {
                    // Drags are reported only while a candidate is still recorded as touched.
                    eventListener.onCandidateDrag(
                            (ProtoCandidates$CandidateWord) gestureContext.candidate,
                            (Optional) gestureContext.candidateRect,
                            (RectF) gestureContext.candidateCenter, getScrollX(), getScrollY());
                }
                break;
            default:
                break;
        }
        // The detector sees every event after this view's own handling, so its listener can clear
        // the shared context before the lift is checked below.
        candidateGestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP) {
            // Still touched means no gesture took the touch over: the candidate was tapped.
            if (gestureContext.hasCandidate()) {
                eventListener.onCandidateSwipe(getStartupChecker(),
                        (ProtoCandidates$CandidateWord) gestureContext.candidate,
                        (Optional) gestureContext.candidateRect,
                        (RectF) gestureContext.candidateCenter, getScrollX(), getScrollY());
            }
            // The touch ends in every case, so the next press starts clean.
            gestureContext.reset();
            releaseEdgeEffects();
            invalidate();
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // A cancelled touch never counts as a tap.
            gestureContext.reset();
            releaseEdgeEffects();
            invalidate();
        }
        // Always consuming the event keeps the whole gesture stream coming to this view.
        return true;
    }

    private void releaseEdgeEffects() {
        // Lets both glows fade back once the finger is gone.
        startEdgeEffect.onRelease();
        endEdgeEffect.onRelease();
    }
}
