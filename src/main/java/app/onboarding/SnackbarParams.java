/*
 * Holds the snackbar settings (window manager, layout resource, duration, gravity and optional
 * click listener) and builds full-screen translucent window layout params. The constructor always
 * sets the tutorial layout, so SnackbarHost's plain branch runs only if a caller resets
 * layoutResId to 0.
 */
package app.onboarding;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.GravityCompat;

import info.selvatia.android.inputmethod.japanese.R;

public final class SnackbarParams {

    public final WindowManager windowManager;
    public int layoutResId;

    public final int displayDuration;
    public int gravity;

    public final Context context;
    public View.OnClickListener clickListener;

    public SnackbarParams(Context context) {
        gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutResId = 0;

        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        layoutResId = R.layout.first_time_snackbar_enable;
        // -2 equals Snackbar.LENGTH_INDEFINITE, so the bar stays until it is dismissed.
        displayDuration = -2;
    }

    public final WindowManager.LayoutParams createLayoutParams(IBinder token, int type) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.format = PixelFormat.TRANSLUCENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Direction 0 is left-to-right, so START and END resolve to LEFT and RIGHT; the default
        // bottom-center gravity is unaffected.
        params.gravity = GravityCompat.getAbsoluteGravity(gravity, 0);
        // FLAG_NOT_TOUCH_MODAL lets touches outside this window reach the windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        params.type = type;
        params.token = token;

        return params;
    }
}
