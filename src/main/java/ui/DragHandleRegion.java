/*
 * Classifies one touch point against the keyboard area and stores a region code. The constructor
 * does all the work. It fills frameRect and moveRect from the ViewMargins and window size, and
 * derives the keyboard edges, the horizontal center and quarter points, and the vertical middle.
 * It then tests whether the touch lies within tolerance of each of these. The first matching case
 * in a fixed order sets region, and -1 means no case matched inside the area.
 */
package ui;

import android.graphics.Rect;

import org.dorsabex.android.inputmethod.japanese.ViewMargins;

/**
 * Controls behavior when user dragging keyboard to resize.
 */
public final class DragHandleRegion {
    public final Rect bounds;

    public final Rect frameRect = new Rect();
    public final Rect moveRect = new Rect();
    public final int widthPx;
    public final int heightPx;
    public final int yOffset;

    public final float touchX;
    public final float touchY;

    public int region;

    public DragHandleRegion(Rect bounds, float tolerance, int dividerWidth, int dividerHeight, int yOffset,
                            int windowWidth, int windowHeight, float maxX, float maxY,
                            ViewMargins keyboardAdjustment) {
        region = -1;
        this.widthPx = dividerWidth;
        this.heightPx = dividerHeight;
        this.yOffset = yOffset;

        // Both rectangles start out with the same computed bounds.
        keyboardAdjustment.computeBounds(frameRect, windowWidth, windowHeight);
        keyboardAdjustment.computeBounds(moveRect, windowWidth, windowHeight);

        this.bounds = bounds;
        this.touchX = maxX;
        this.touchY = maxY;
        int left = keyboardAdjustment.left;
        // Bottom is the window height less bottomMargin, and top is bottom less topMargin. With
        // windowHeight 1000, bottomMargin 100 and topMargin 300, this gives bottom 900, top 600
        // and a vertical middle of 750.
        int bottom = windowHeight - keyboardAdjustment.bottomMargin;
        int top = bottom - keyboardAdjustment.topMargin;
        int right = windowWidth - keyboardAdjustment.rightMargin;
        int keyboardRegionCenter = (left + right) / 2;
        int verticalMiddle = (top + bottom) / 2;
        // Midpoints use integer division before being compared as floats.
        float leftMid = (float) ((left + keyboardRegionCenter) / 2);
        float rightMid = (float) ((right + keyboardRegionCenter) / 2);
        // The bounds are strict, so a touch exactly at left ± tolerance is out of range.
        boolean inRangeTopLeft = (float) left - tolerance < maxX && maxX < (float) left + tolerance;
        boolean inRangeTopRight = (float) right - tolerance < maxX && maxX < (float) right + tolerance;
        boolean inRangeTopCenter = (float) keyboardRegionCenter - tolerance < maxX && maxX < (float) keyboardRegionCenter + tolerance;
        boolean inRangeLeftMid = leftMid - tolerance < maxX && maxX < leftMid + tolerance;
        boolean inRangeRightMid = rightMid - tolerance < maxX && maxX < rightMid + tolerance;
        boolean inRangeLeftEdge = (float) top - tolerance < maxY && maxY < (float) top + tolerance;
        boolean inRangeRightEdge = (float) bottom - tolerance < maxY && maxY < (float) bottom + tolerance;
        boolean inRangeMiddle = (float) verticalMiddle - tolerance < maxY && maxY < (float) verticalMiddle + tolerance;
        // The order decides overlaps: an edge at the vertical middle is tested before the center
        // checks, so a point matching several cases gets the earliest code.
        if (inRangeTopLeft && inRangeMiddle) {
            region = 5;
        } else if (inRangeTopRight && inRangeMiddle) {
            region = 8;
        } else if (inRangeTopCenter && inRangeLeftEdge) {
            region = 6;
        } else if (inRangeTopCenter && inRangeRightEdge) {
            region = 7;
        } else if (inRangeTopCenter && inRangeMiddle) {
            region = 0;
        } else if (inRangeMiddle && inRangeLeftMid) {
            region = 1;
        } else if (inRangeMiddle && inRangeRightMid) {
            region = 2;
        } else if (maxX < (float) left || (float) right < maxX || maxY < (float) top || (float) bottom < maxY) {
            region = 2;
        } else {
            // The point is inside the rectangle but near none of the tested spots.
            region = -1;
        }
    }
}
