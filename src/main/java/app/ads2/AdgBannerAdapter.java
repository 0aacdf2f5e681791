/*
 * Shows an Ad Generation banner. show lazily builds one ADG view in the container's context,
 * anchors it bottom-start and wires an AdgBannerListener that reports results back. It then starts
 * a background thread with this adapter. hide tears the view down and clears the field, so the
 * next show builds a fresh one; release finds the view's current parent and delegates to hide.
 * load2 does nothing.
 */
package app.ads2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.socdm.d.adgeneration.ADG;

import app.dispatch.GenericRunnable;

public final class AdgBannerAdapter extends AdProvider {

    /**
     * volatile so a write on one thread is seen by reads on another.
     */
    public volatile ADG adView;

    /**
     * Leaves context, settings and listener null, so this instance must not be shown.
     */
    protected AdgBannerAdapter() {
        super(null, null, null);
    }

    public AdgBannerAdapter(@NonNull Context context, @NonNull AdConfig2 settings, @NonNull AdProviderListener listener) {
        super(context, settings, listener);
    }

    @Override
    @NonNull
    public final String getName() {
        return "adg-banner";
    }

    @Override
    public final void load2(@NonNull Context context) {}

    @Override
    public final void show(@NonNull ViewGroup container) {
        // Only the first show after construction or after hide creates a view; later calls reuse
        // it.
        if (adView == null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            );
            params.gravity = (Gravity.BOTTOM | Gravity.START);
            ADG adView = new ADG(container.getContext());
            adView.setLocationId(settings.adgLocationId);
            adView.setAdFrameSize(ADG.AdFrameSize.SP);
            adView.setAdListener(new AdgBannerListener(this, container, adView));
            container.addView(adView, params);
            this.adView = adView;
        }
        // A new thread is started on every show call, even when the view already existed.
        new Thread(new GenericRunnable(this, 25)).start();
    }

    @Override
    public final void hide(@NonNull ViewGroup container) {
        // The field is read once, so the checks and the teardown act on the same view.
        final ADG v = adView;
        if (v != null) {
            container.removeView(v);
            // The view is paused, stopped and destroyed after removal, and the field is nulled so
            // show rebuilds it.
            v.pause();
            v.stop();
            v.destroyAdView();
            adView = null;
        }
    }

    @Override
    public final void release() {
        final View v = adView;
        if (v == null)
            return;
        final ViewGroup c = (ViewGroup) v.getParent();
        // A detached view is left alone, since hide needs the parent container.
        if (c == null)
            return;
        hide(c);
    }
}
