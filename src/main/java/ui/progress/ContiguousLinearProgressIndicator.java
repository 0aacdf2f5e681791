/*
 * A linear progress indicator that reads an animation type and direction from styled attributes,
 * then checks that the contiguous animation, type 0, is used with square track corners and at
 * least three indicator colors. The check runs in the constructor, so a bad style fails at
 * inflation with IllegalArgumentException.
 */
package ui.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import info.selvatia.android.inputmethod.japanese.R;
import styleable.ProgressIndicatorStyleable;
import theme.StyleUtils;

public final class ContiguousLinearProgressIndicator extends BaseLinearProgressIndicator {
    public int animationType;
    public boolean isReversed;
    public int indicatorDirection;

    public ContiguousLinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.linearProgressIndicatorStyle, R.style.Widget_MaterialComponents_LinearProgressIndicator);

        TypedArray a = StyleUtils.obtainStyledAttributes(context, attrs, ProgressIndicatorStyleable.LINEAR_PROGRESS_INDICATOR, R.attr.linearProgressIndicatorStyle, R.style.Widget_MaterialComponents_LinearProgressIndicator);
        // Index 0 is the animation type with default 1 and index 1 is the direction with default
        // 0, so an unset style skips the contiguous checks.
        this.animationType = a.getInt(0, 1);
        this.indicatorDirection = a.getInt(1, 0);
        a.recycle();
        // Must follow the reads above, since validation tests animationType.
        this.validateAttributes();
        // Only direction 1 counts as reversed; any other value, such as 0 or 2, leaves isReversed
        // false.
        this.isReversed = this.indicatorDirection == 1;
    }

    @Override
    public final void validateAttributes() {
        // Example: radius 0 with two colors throws the color error; radius 4 throws the corner
        // error whatever the color count.
        if (this.animationType == 0) {
          if (super.trackCornerRadius <= 0) {
            if (super.indicatorColors.length < 3) {
              throw new IllegalArgumentException("Contiguous indeterminate animation must be used with 3 or more indicator colors.");
            }
          } else {
            throw new IllegalArgumentException("Rounded corners are not supported in contiguous indeterminate animation.");
          }
        }
    }
}
