package org.dorsabex.android.inputmethod.japanese;

import android.view.View;
import android.view.animation.Animation;

/**
 * Animation listener of the emoticon palette's "searching" message: when its fade-out ends the
 * message is hidden. (The name is unrelated to the protobuf interface of the same simple name.)
 */
public final class TouchPositionOrBuilder implements Animation.AnimationListener {
    public final EmoticonInputView view;

    public TouchPositionOrBuilder(EmoticonInputView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        EmoticonInputView.getSearchingMessageViewOf(view).setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
