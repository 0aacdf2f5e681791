package overlay;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import app.onboarding.SnackbarHost;
import app.onboarding.SnackbarParams;

import info.selvatia.android.inputmethod.japanese.R;

/**
 * The overlay window's content: it holds a SnackbarHost, which shows the params' bar once the
 * window is attached. The host gets the app's theme, since Material's bars need one.
 */
public final class OverlayView extends FrameLayout {

    public final int mode;

    public OverlayView(SnackbarParams params, Context context, int mode) {
        super(context);
        this.mode = mode;
        addView(new SnackbarHost(params, new ContextThemeWrapper(context, R.style.AppTheme), this));
    }
}
