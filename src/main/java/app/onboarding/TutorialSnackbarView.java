package app.onboarding;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * A bar attached to the given parent that uses the parent's context. callback receives the bar's
 * interaction events.
 */
public final class TutorialSnackbarView extends BaseTransientBottomBar<TutorialSnackbarView> {
    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }

    /**
     * Creates the bar inside the given parent with the given content view.
     */
    public TutorialSnackbarView(
            ViewGroup target,
            View content,
            SubscriptionErrorHandler callback) {
        super(target.getContext(), target, content, callback);
    }


}
