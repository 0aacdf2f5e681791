/*
 * Shows an editing overlay over the keyboard area where one finger can move the keyboard's
 * rectangle, drag one of its four edges, send zeroed margins, or hide the overlay.
 * ResizeViewStubProxy holds the stub and the settings kept beside it and forwards visibility to
 * the stub. ResizeView draws the rectangle from a bound ViewMargins and turns touches into new
 * margins. DragState records, at finger down, which zone was hit, the starting rectangle and the
 * limits. Each move rewrites the shared ViewMargins, and each lift snaps edges and hands the
 * margins to the ViewEventListener. setLayoutAdjustment must be called first, because drawing and
 * touch handling do nothing while no margins are bound.
 */
package org.dorsabex.android.inputmethod.japanese.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.common.base.Optional;

import info.selvatia.android.inputmethod.japanese.R;

import java.util.HashMap;
import java.util.Map;

import org.dorsabex.android.inputmethod.japanese.InputMethodUtil;
import org.dorsabex.android.inputmethod.japanese.ViewMargins;
import org.dorsabex.android.inputmethod.japanese.ViewEventListener;

/**
 * Holds the stub, an optional inflated ResizeView and the listener, margins and fullscreen flag
 * stored beside them; of its methods only setVisibility acts, and it acts only on the stub.
 */
public class ResizeViewStubProxy {

    public boolean enabled = false;

    /**
     * While absent, setVisibility returns without doing anything.
     */
    public Optional<ViewStub> viewStub = Optional.absent();
    public Optional<ResizeView> resizeView = Optional.absent();
    @Nullable
    public ViewEventListener viewEventListener;
    @Nullable
    public ViewMargins layoutAdjustment;
    /** Whether the input view is in fullscreen mode; handed to the view when it is inflated. */
    public boolean fullscreenMode;

    /**
     * Overlay that shows the keyboard layout rectangle and lets one finger move, resize, reset or
     * close it, writing the result into the bound ViewMargins.
     */
    public static class ResizeView extends View {

        /**
         * Black at alpha 119 of 255, about 47 percent, filled over the layout rectangle after the
         * frame so the keys beneath stay visible.
         */
        @ColorInt
        public static final int OVERLAY_COLOR = Color.argb(119, 0, 0, 0);

        @ColorInt
        public static final int FRAME_COLOR = Color.rgb(116, 148, 232);
        /**
         * Snap distance in pixels used when a finger lifts: a dragged left or right edge this
         * close to the side is set to 0, and margins below it on three sides clear floating.
         */
        public final int sideFrameWidth;
        public final Paint paint;
        public final float handleRadius;
        /**
         * Limits for every drag, in this view's coordinates. Each DragState keeps this same object
         * as its bounds, so an updateWindowRect call during a drag also moves that drag's limits.
         */
        public final Rect windowRect;
        /**
         * Scratch rectangle refilled by computeBounds on every onDraw; its edges place the
         * handles, labels and icons.
         */
        public final Rect layoutRect;
        @Nullable
        public ViewMargins layoutAdjustment;
        public final RectF frameRectF;
        public boolean fullscreenMode;
        public final int minWidth;
        public final int minHeight;
        /**
         * Passed to DragState as maxHeight and caps the height reached by top and bottom drags; a
         * 1920 px display height gives 960.
         */
        public final int halfScreenHeight;
        @Nullable
        public ViewEventListener viewEventListener;
        public final Drawable moveIcon;
        public final Drawable clearIcon;
        public final Drawable doneIcon;
        public final float iconSize;
        public final Rect iconBounds;
        /**
         * Buffer reused by getLocationInWindow; only index 1, the y offset in the window, is read.
         */
        public final int[] location;
        public final int screenHeight;

        /**
         * One DragState per pointer id, added on down and removed on up or cancel. Events with
         * more than one pointer are rejected first, so it normally holds at most one entry.
         */
        public final Map<Integer, DragState> pointerStates;

        /**
         * Takes the pointer index from the action's high byte: ACTION_POINTER_DOWN for index 1 is
         * 0x0105, and (0x0105 & 0xff00) >> 8 gives 1.
         */
        public static int getPointerIndex(int action) {
            return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        }

        public ResizeView(Context context, AttributeSet attrs) {
            super(context, attrs);

            // Touch and icon sizes scale with density: at density 3, handleRadius is 60 px and
            // iconSize is 180 px.
            float density = getResources().getDisplayMetrics().density;
            sideFrameWidth = getResources().getDimensionPixelSize(R.dimen.side_frame_width);
            pointerStates = new HashMap<>();
            layoutRect = new Rect();
            iconBounds = new Rect();
            frameRectF = new RectF();
            paint = new Paint();
            windowRect = new Rect();
            fullscreenMode = false;
            minWidth = getResources().getDimensionPixelSize(R.dimen.ime_window_min_width);
            minHeight = getResources().getDimensionPixelSize(R.dimen.ime_window_min_height);
            halfScreenHeight = getResources().getDisplayMetrics().heightPixels / 2;
            handleRadius = density * 20;
            iconSize = density * 60;
            moveIcon = ContextCompat.getDrawable(getContext(), R.drawable.open_with_black_24dp);
            clearIcon = ContextCompat.getDrawable(getContext(), R.drawable.outline_clear_24);
            doneIcon = ContextCompat.getDrawable(getContext(), R.drawable.outline_done_24);
            location = new int[]{0, 0};
            screenHeight = getResources().getDisplayMetrics().heightPixels;

            int tintColor = ContextCompat.getColor(context, R.color.resize_view_move_icon);
            // SRC_IN paints each opaque pixel of the icon in the tint color and keeps its alpha,
            // so all three icons share one color.
            moveIcon.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            clearIcon.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            doneIcon.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);

        }

        /**
         * Recomputes the drag limits. With no margins bound it returns early, so windowRect keeps
         * its last value, (0,0,0,0) at first, until a later layout or setFullscreenMode call.
         */
        public final void updateWindowRect(int left, int top, int right, int bottom) {
            if (layoutAdjustment == null) {
                return;
            }
            // In fullscreen and docked modes the top limit is moved to the display's vertical
            // midpoint, in view coordinates: a 1920 px display and a view at window y 1000 give
            // top 960 - 1000 = -40.
            if (fullscreenMode) {
                getLocationInWindow(location);
                windowRect.set(left, -location[1] + screenHeight / 2, right, bottom);
            } else if (layoutAdjustment.floating) {
                // A floating rectangle may use the whole area passed in, which onLayout sets to
                // the view's own size.
                windowRect.set(left, top, right, bottom);
            } else {
                getLocationInWindow(location);
                windowRect.set(left, -location[1] + screenHeight / 2, right, bottom);
            }
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (layoutAdjustment == null) {
                return;
            }
            // The frame is a 15 px stroke with corner radius 10, drawn first so the fill below
            // covers its inner half.
            paint.setStrokeWidth(15);
            paint.setColor(FRAME_COLOR);
            paint.setStyle(Paint.Style.STROKE);
            //0~width-1など
            int width = getWidth();
            int height = getHeight();

            //太いフレームを書く。layoutAdjustmentの値からRectFを取得
            layoutAdjustment.computeBounds(layoutRect, width, height);
            // layoutRect follows the margins at the current view size, so each margin change
            // written by onTouchEvent shows once invalidate redraws.
            frameRectF.set(layoutRect);
            //太い四角枠を書く
            canvas.drawRoundRect(frameRectF, 10, 10, paint);

            //薄い膜を張る
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(OVERLAY_COLOR);
            canvas.drawRoundRect(frameRectF, 10, 10, paint);
            // Restores the frame color for the circles at the four edge midpoints, which are the
            // same points DragState tests for edge drags.
            paint.setColor(FRAME_COLOR);

            //レイアウトの辺と中央に丸をいくつか書く
            canvas.drawCircle(layoutRect.left, (layoutRect.top + layoutRect.bottom) / 2, handleRadius, paint);
            canvas.drawCircle(layoutRect.right, (layoutRect.top + layoutRect.bottom) / 2, handleRadius, paint);
            canvas.drawCircle((layoutRect.left + layoutRect.right) / 2, layoutRect.top, handleRadius, paint);
            canvas.drawCircle((layoutRect.left + layoutRect.right) / 2, layoutRect.bottom, handleRadius, paint);

            //上下左右の値を表すテキストを添える
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(1);
            // Labels print the raw margin fields; the top label shows topMargin, which touch
            // handling fills with the rectangle's height, not with a distance from the top.
            int preferredFontSize = 50;
            paint.setTextSize(preferredFontSize);
            paint.setColor(Color.argb(255, 255, 255, 255));
            int interval = 12;
            //左
            paint.setTextAlign(Paint.Align.LEFT);
            // The baseline is centre minus (descent + ascent) / 2, which centres the digits
            // vertically; with ascent -46 and descent 12 the baseline sits 17 px below centre.
            canvas.drawText(String.valueOf(layoutAdjustment.left), layoutRect.left + handleRadius + interval, (int) ((layoutRect.top + layoutRect.bottom) / 2 - (paint.descent() + paint.ascent()) / 2f), paint);
            //上
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf(layoutAdjustment.topMargin), (layoutRect.left + layoutRect.right) / 2, layoutRect.top + handleRadius + 1 * preferredFontSize, paint);
            //下
            canvas.drawText(String.valueOf(layoutAdjustment.bottomMargin), (layoutRect.left + layoutRect.right) / 2, layoutRect.bottom - handleRadius - interval, paint);
            //右
            paint.setTextAlign(Paint.Align.RIGHT);
            // This label offsets its baseline by half the text size instead, 25 px below centre
            // for size 50.
            canvas.drawText(String.valueOf(layoutAdjustment.rightMargin), layoutRect.right - handleRadius - interval, (layoutRect.top + layoutRect.bottom) / 2 + paint.getTextSize() / 2, paint);

            //アイコンの位置を更新
            iconBounds.set(
                    layoutRect.left + layoutRect.width() / 2 - (int) (iconSize / 2f),
                    layoutRect.top + layoutRect.height() / 2 - (int) (iconSize / 2f),
                    layoutRect.left + layoutRect.width() / 2 + (int) (iconSize / 2f),
                    layoutRect.top + layoutRect.height() / 2 + (int) (iconSize / 2f)
            );
            // Icons are iconSize squares with the half size truncated; a layoutRect of
            // (0,800,1080,1600) with iconSize 120 puts the move icon at (480,1140,600,1260), over
            // the mode 0 zone.
            moveIcon.setBounds(iconBounds);
            moveIcon.draw(canvas);

            //クリアアイコンの位置を更新
            iconBounds.set(
                    layoutRect.left + layoutRect.width() / 4 - (int) (iconSize / 2f),
                    layoutRect.top + layoutRect.height() / 2 - (int) (iconSize / 2f),
                    layoutRect.left + layoutRect.width() / 4 + (int) (iconSize / 2f),
                    layoutRect.top + layoutRect.height() / 2 + (int) (iconSize / 2f)
            );
            // The clear icon sits at the quarter point, x 270 in that example, which is the zone
            // DragState maps to mode 1.
            clearIcon.setBounds(iconBounds);
            clearIcon.draw(canvas);

            //完了アイコンの位置を更新
            iconBounds.set(
                    layoutRect.left + layoutRect.width() / 4 * 3 - (int) (iconSize / 2f),
                    layoutRect.top + layoutRect.height() / 2 - (int) (iconSize / 2f),
                    layoutRect.left + layoutRect.width() / 4 * 3 + (int) (iconSize / 2f),
                    layoutRect.top + layoutRect.height() / 2 + (int) (iconSize / 2f)
            );
            // The done icon sits at three quarters, over the mode 2 zone; the division runs first,
            // so a width of 1082 gives 270 * 3 = 810, not 811.
            doneIcon.setBounds(iconBounds);
            doneIcon.draw(canvas);
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            // The bounds are in the view's own coordinates, like the touches they limit.
            updateWindowRect(0, 0, right - left, bottom - top);
            super.onLayout(changed, left, top, right, bottom);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Ignore multiple touches.
            if (event.getPointerCount() > 1) {
                // Returning false here also drops pointer-down and pointer-up events, which carry
                // two or more pointers, and it leaves any DragState of the first finger in the
                // map.
                return false;
            }

            // The mask strips the pointer index bits, so ACTION_POINTER_DOWN for any index reaches
            // its case.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                default:
                    return false;
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (layoutAdjustment != null) {
                        float x = event.getX();
                        float y = event.getY();
                        final int pointerIndex = getPointerIndex(event.getAction());
                        final int pointerId = event.getPointerId(pointerIndex);
                        // The view's own size stands in for the screen size, handleRadius sets the
                        // half-width of the hit zones, and windowRect is passed by reference as
                        // the drag limits.
                        DragState dragState = new DragState(windowRect, handleRadius, minWidth, minHeight, halfScreenHeight, getWidth(), getHeight(), x, y, layoutAdjustment);
                        pointerStates.put(Integer.valueOf(pointerId), dragState);
                        invalidate();
                    }
                    // Returns true even with no margins bound, so the view still receives the rest
                    // of the gesture.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (layoutAdjustment == null) {
                        return true;
                    }
                    // Drag
                    {
                        float x = event.getX();
                        float y = event.getY();
                        // ACTION_MOVE carries no index bits, so this always resolves pointer index
                        // 0.
                        final int pointerIndex = getPointerIndex(event.getAction());
                        final int pointerId = event.getPointerId(pointerIndex);
                        DragState dragState = pointerStates.get(pointerId);
                        if (dragState == null) {
                            return true;
                        }

                        // Calculate the new rectangle
                        switch (dragState.dragMode) {
                            // Top edge: the bottom stays fixed and the top moves between
                            // max(bounds.top, bottom - maxHeight) and bottom - minHeight. With
                            // bottom 1000, maxHeight 960, minHeight 200 and bounds.top 0, dragging
                            // the top from 600 up by 700 stops at 40.
                            case 6: {
                                int newTop = dragState.initialRect.top;
                                newTop += (int) (y - dragState.downY);
                                int newBottom = dragState.initialRect.bottom;
                                newTop = InputMethodUtil.clamp(newTop, Math.max(dragState.bounds.top, newBottom - dragState.maxHeight), newBottom - dragState.minHeight);
                                dragState.currentRect.set(dragState.initialRect.left, newTop, dragState.initialRect.right, newBottom);
                                break;
                            }
                            // Left edge: the right stays fixed and the left moves from bounds.left
                            // up to right - minWidth; with right 1080 and minWidth 400, a left
                            // edge dragged to 900 stops at 680.
                            case 5: {
                                int newLeft = dragState.initialRect.left;
                                newLeft += (int) (x - dragState.downX);
                                int newRight = dragState.initialRect.right;
                                newLeft = InputMethodUtil.clamp(newLeft, dragState.bounds.left, newRight - dragState.minWidth);
                                dragState.currentRect.set(newLeft, dragState.initialRect.top, newRight, dragState.initialRect.bottom);
                                break;
                            }
                            // Right edge: the mirror of the left case, from left + minWidth up to
                            // bounds.right.
                            case 8: {
                                int newRight = dragState.initialRect.right;
                                newRight += (int) (x - dragState.downX);
                                int newLeft = dragState.initialRect.left;
                                newRight = InputMethodUtil.clamp(newRight, newLeft + dragState.minWidth, dragState.bounds.right);
                                dragState.currentRect.set(newLeft, dragState.initialRect.top, newRight, dragState.initialRect.bottom);
                                break;
                            }
                            // Bottom edge: the top stays fixed and the bottom moves from top +
                            // minHeight up to the smaller of bounds.bottom and top + maxHeight.
                            case 7: {
                                int newBottom = dragState.initialRect.bottom;
                                newBottom += (int) (y - dragState.downY);
                                int newTop = dragState.initialRect.top;
                                newBottom = InputMethodUtil.clamp(newBottom, newTop + dragState.minHeight, Math.min(dragState.bounds.bottom, newTop + dragState.maxHeight));
                                dragState.currentRect.set(dragState.initialRect.left, newTop, dragState.initialRect.right, newBottom);
                                break;
                            }
                            // Whole rectangle: each edge is clamped on its own, so the size is
                            // kept only while initialRect fits inside bounds. A 500 wide rectangle
                            // dragged past a right bound of 1080 ends at left 580, right 1080.
                            case 0: {
                                int dx = (int) (x - dragState.downX);
                                int dy = (int) (y - dragState.downY);

                                int newLeft = dragState.initialRect.left + dx;
                                int newTop = dragState.initialRect.top + dy;
                                int newRight = dragState.initialRect.right + dx;
                                int newBottom = dragState.initialRect.bottom + dy;

                                newLeft = InputMethodUtil.clamp(newLeft, dragState.bounds.left, dragState.bounds.right - dragState.initialRect.width());
                                newTop = InputMethodUtil.clamp(newTop, dragState.bounds.top, dragState.bounds.bottom - dragState.initialRect.height());
                                newRight = InputMethodUtil.clamp(newRight, dragState.bounds.left + dragState.initialRect.width(), dragState.bounds.right);
                                newBottom = InputMethodUtil.clamp(newBottom, dragState.bounds.top + dragState.initialRect.height(), dragState.bounds.bottom);

                                dragState.currentRect.set(newLeft, newTop, newRight, newBottom);
                                break;
                            }
                        }
                        // ガイドライン格納
                        ViewMargins b = layoutAdjustment;
                        // Margins are measured from the view's edges: in a 1080x1920 view,
                        // currentRect (100,1200,980,1800) gives left 100, bottomMargin 120,
                        // rightMargin 100 and topMargin 600.
                        int width = getWidth();
                        int height = getHeight();
                        // Every move writes straight into the shared ViewMargins, with
                        // negative margins and height floored at 0. Modes -1, 1 and 2 leave
                        // currentRect at its initial value, so they rewrite the same margins.
                        b.left = Math.max(dragState.currentRect.left, 0);
                        b.bottomMargin = Math.max(height - dragState.currentRect.bottom, 0);
                        b.rightMargin = Math.max(width - dragState.currentRect.right, 0);
                        b.topMargin = Math.max(dragState.currentRect.height(), 0);

                    }
                    invalidate();
                    return true;
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_UP: {
                    // Finish of dragging.
                    final int pointerIndex = getPointerIndex(event.getAction());
                    final int pointerId = event.getPointerId(pointerIndex);
                    DragState dragState = pointerStates.get(pointerId);
                    if (dragState == null) {
                        return true;
                    }
                    switch (dragState.dragMode) {
                        // Hides the overlay without telling the listener; margins written during
                        // moves stay in the bound object.
                        case 2:
                            setVisibility(View.GONE);
                            break;
                        // Sends a new zeroed ViewMargins of the same kind with false as its last
                        // argument; the bound object itself keeps its values.
                        case 1: {
                            if (layoutAdjustment != null && viewEventListener != null) {
                                viewEventListener.onLayoutAdjustmentChanged(new ViewMargins(layoutAdjustment.kind, 0, 0, 0, 0, false));
                            }
                            break;
                        }
                        case -1:
                            break;
                        default:
                            // Reached by modes 0, 5, 6, 7 and 8, the modes that change the
                            // rectangle.
                            if (layoutAdjustment == null) {
                                return true;
                            }
                            // Snaps only the edge being dragged and uses <=: with sideFrameWidth
                            // 24, a left of 24 becomes 0, but a left of 24 reached by a
                            // whole-rectangle move stays.
                            if (dragState.dragMode == 5 && layoutAdjustment.left <= sideFrameWidth) {
                                layoutAdjustment.left = 0;
                            }
                            if (dragState.dragMode == 8 && layoutAdjustment.rightMargin <= sideFrameWidth) {
                                layoutAdjustment.rightMargin = 0;
                            }
                            // Uses strict <, so any of the three values at exactly sideFrameWidth
                            // leaves floating unchanged.
                            if (layoutAdjustment.bottomMargin < sideFrameWidth && layoutAdjustment.left < sideFrameWidth && layoutAdjustment.rightMargin < sideFrameWidth) {
                                layoutAdjustment.floating = false;
                            }
                            if (viewEventListener != null) {
                                // The listener receives the bound object itself, the one this view
                                // keeps writing into.
                                viewEventListener.onLayoutAdjustmentChanged(layoutAdjustment);
                            }
                            break;
                    }

                    // The state is dropped for every mode, including -1, 1 and 2.
                    pointerStates.remove(Integer.valueOf(pointerId));
                    invalidate();
                    return true;
                }
                case MotionEvent.ACTION_CANCEL: {
                    // Cancel drops the state without snapping or telling the listener, while
                    // margins written by earlier moves stay in the bound object.
                    final int pointerIndex = getPointerIndex(event.getAction());
                    final int pointerId = event.getPointerId(pointerIndex);
                    pointerStates.remove(Integer.valueOf(pointerId));
                    return true;
                }
            }
        }

        @Override
        public void onVisibilityChanged(@NonNull View changedView, int visibility) {
            super.onVisibilityChanged(changedView, visibility);

            // Reads this view's own visibility, not changedView's. While it is visible the three
            // nearest ancestors stop clipping their children; once it is hidden or gone they clip
            // again.
            boolean shouldBeClipped = getVisibility() != VISIBLE;

            // If an ancestor is not a ViewGroup the cast throws and the climb stops there;
            // ancestors already updated keep the new setting.
            try {
                ViewGroup mozcIme = ((ViewGroup) this.getParent());
                if (mozcIme != null) {
                    mozcIme.setClipChildren(shouldBeClipped);
                    ViewGroup linear = ((ViewGroup) mozcIme.getParent());
                    if (linear != null) {
                        linear.setClipChildren(shouldBeClipped);
                        ViewGroup overviewPane = ((ViewGroup) linear.getParent());
                        if (overviewPane != null) {
                            overviewPane.setClipChildren(shouldBeClipped);
                        }
                    }
                }
            } catch (ClassCastException ignored) {
            }
        }

        /**
         * Refreshes windowRect from the current size, then stores the flag that updateWindowRect
         * reads.
         */
        public void setFullscreenMode(boolean fullscreen) {
            updateWindowRect(0, 0, getWidth(), getHeight());
            fullscreenMode = fullscreen;
        }

        /**
         * resizeViewにレイアウト调整のアドレスをリンク
         *
         * @param layoutAdjustment ユーザーがUIをスライドさせて调整したレイアウトの高さ値をバインドデータ
         */
        public void setLayoutAdjustment(@NonNull ViewMargins layoutAdjustment) {
            // Keeps the caller's object by reference: touch handling writes into it and onDraw
            // reads it, so the caller sees each change.
            this.layoutAdjustment = layoutAdjustment;
        }

        /**
         * Called only when a finger lifts, for mode 1 and for the modes that change the rectangle.
         */
        public void setViewEventListener(@NonNull ViewEventListener viewEventListener) {
            this.viewEventListener = viewEventListener;
        }
    }

    /**
     * ViewStub inflates its layout the first time it is made visible or invisible, so this call
     * can create the overlay.
     */
    public void setVisibility(int visibility) {
        if (!viewStub.isPresent()) {
            return;
        }
        viewStub.get().setVisibility(visibility);
    }

    /**
     * Per-finger record made at finger down: the touch point, the starting rectangle, a working
     * copy rewritten on each move, the limits and the chosen mode.
     */
    public static class DragState {
        public final float downX;
        public final float downY;
        public final Rect initialRect;
        public final Rect currentRect;
        public final Rect bounds;
        public final int minWidth;
        public final int minHeight;
        public final int maxHeight;
        /**
         * -1 touch inside but on no zone, 0 move, 1 zeroed margins on lift, 2 hide on lift, 5 left
         * edge, 6 top, 7 bottom, 8 right.
         */
        public int dragMode;

        /**
         * frameAreaWidth is the half-width of each hit band; screenWidth and screenHeight are the
         * view's own size in the one call shown.
         */
        public DragState(Rect bounds, float frameAreaWidth,
                         int minWidth, int minHeight, int maxHeight,
                         int screenWidth, int screenHeight,
                         float x, float y, ViewMargins adjustment) {
            dragMode = -1;
            initialRect = new Rect();
            currentRect = new Rect();


            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;

            // currentRect starts equal to initialRect, so modes that never rewrite it leave the
            // margins as they were when moves write them back.
            adjustment.computeBounds(initialRect, screenWidth, screenHeight);
            adjustment.computeBounds(currentRect, screenWidth, screenHeight);

            // Stored by reference, not copied, so later changes to the caller's rectangle move
            // these limits.
            this.bounds = bounds;
            downX = x;
            downY = y;

            //座標変換
            int left = adjustment.left;//left
            // The hit test converts the margins itself instead of using initialRect, treating
            // topMargin as the height above the bottom edge.
            int bottom = screenHeight - adjustment.bottomMargin;//bottom
            int top = bottom - adjustment.topMargin;//top
            int right = screenWidth - adjustment.rightMargin;//right
            // With screen 1080x1600, all margins 0 except topMargin 800: left 0, right 1080,
            // bottom 1600, top 800, centerX 540, centerY 1200. At frameAreaWidth 40, a touch at
            // (270,1200) falls in the 230 to 310 quarter band, giving mode 1.
            int centerX = (left + right) / 2;
            int centerY = (top + bottom) / 2;

            //枠のいずれかの場所を押したらサイズを変更
            boolean isLeftFrame = left - frameAreaWidth < downX && downX < left + frameAreaWidth;
            boolean isRightFrame = right - frameAreaWidth < downX && downX < right + frameAreaWidth;
            boolean isTopFrame = top - frameAreaWidth < downY && downY < top + frameAreaWidth;
            boolean isBottomFrame = bottom - frameAreaWidth < downY && downY < bottom + frameAreaWidth;
            boolean isLCCenterFrame = (left + centerX) / 2 - frameAreaWidth < downX && downX < (left + centerX) / 2 + frameAreaWidth;
            boolean isRCCenterFrame = (right + centerX) / 2 - frameAreaWidth < downX && downX < (right + centerX) / 2 + frameAreaWidth;
            boolean isXCFrame = centerX - frameAreaWidth < downX && downX < centerX + frameAreaWidth;
            boolean isYCFrame = centerY - frameAreaWidth < downY && downY < centerY + frameAreaWidth;

            // The first match wins, so edge zones come before the centre and the quarter zones. A
            // touch at (20,1190) is mode 5, and one at (540,810) is mode 6.
            if (isLeftFrame && isYCFrame) {
                dragMode = 5;
            } else if (isRightFrame && isYCFrame) {
                dragMode = 8;
            } else if (isXCFrame && isTopFrame) {
                dragMode = 6;
            } else if (isXCFrame && isBottomFrame) {
                dragMode = 7;
            } else if (isXCFrame && isYCFrame) {
                dragMode = 0;
            } else if (isYCFrame && isLCCenterFrame) {
                dragMode = 1;
            } else if (isYCFrame && isRCCenterFrame) {
                dragMode = 2;
            } else {
                //四角外の薄皮領域判定
                if ((downX < left) || (right < downX) || (downY < top) || (bottom < downY)) {
                    // A touch outside the rectangle, such as (540,500) above top 800, hides the
                    // overlay on lift; a touch inside that hits no zone stays -1.
                    dragMode = 2;
                }
            }
        }
    }
}
