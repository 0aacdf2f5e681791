/*
 * CoordinatorLayout that builds and shows a snackbar inside itself as soon as it is attached to a
 * window, using the settings in SnackbarParams. With no layout resource it shows a plain Snackbar.
 * Otherwise it inflates the tutorial layout, animates its hand image, wraps it in a
 * TutorialSnackbarView and stretches the bar over the host. In both cases a SnackbarCallback
 * removes the container from the window manager once the bar is dismissed.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import info.selvatia.android.inputmethod.japanese.R;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarHost extends CoordinatorLayout {

    public final SnackbarParams params;
    public final FrameLayout container;

    public SnackbarHost(SnackbarParams params, ContextThemeWrapper wrapper, FrameLayout container) {
        super(wrapper);
        this.params = params;
        this.container = container;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        final SnackbarParams p = params;

        TutorialSnackbarView tutorialSnackbar;
        Snackbar fallback;
        final int d = p.displayDuration;
        final FrameLayout container = this.container;

        // Without a custom layout a plain snackbar is shown.
        if (p.layoutResId == 0) {
            fallback = Snackbar.make(this, null, d);

            SnackbarCallback fallbackCallback = new SnackbarCallback(
                    p,
                    this,
                    container,
                    0);
            fallback.addCallback(fallbackCallback);

            fallback.show();
            return;
        }

        final int r = p.layoutResId;

        int n = TutorialSnackbarView.DEFAULT_STYLE;

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false because the bar, not this host, adds the content view.
        final View contentViewRes = layoutInflater.inflate(r, this, false);

        final Animation mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.touch);
        ImageView handImage = contentViewRes.findViewById(R.id.hand);
        // The layout must contain a view with id hand, otherwise this throws NullPointerException.
        handImage.startAnimation(mAnimation);

        SubscriptionErrorHandler h = new SubscriptionErrorHandler(
                contentViewRes);

        tutorialSnackbar = new TutorialSnackbarView(this, contentViewRes, h);
        tutorialSnackbar.setDuration(d);

        SnackbarCallback tutorialCallback = new SnackbarCallback(
                p,
                this,
                container,
                1);
        tutorialSnackbar.addCallback(tutorialCallback);

        final View c = tutorialSnackbar.getView();
        // Without a listener, taps on the bar do nothing.
        if (p.clickListener != null) {
            c.setOnClickListener(new DismissClickListener(
                    tutorialSnackbar,
                    p.clickListener));
        }

        // The bar's view starts invisible, transparent and unpadded before show is called.
        c.setVisibility(View.INVISIBLE);
        c.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        c.setPadding(0, 0, 0, 0);

        // The cast holds because the bar was created with this CoordinatorLayout as its parent;
        // MATCH_PARENT height makes the bar fill the host.
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) c.getLayoutParams();
        params.gravity = p.gravity;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        c.setLayoutParams(params);
        c.requestLayout();

        tutorialSnackbar.show();
    }
}
