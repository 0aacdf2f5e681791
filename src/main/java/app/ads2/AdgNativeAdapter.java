/*
 * Displays an Ad Generation native ad inside an inflated holder layout. The constructor builds one
 * ADG view that requests parts responses and reports through AdgNativeListener, which calls
 * bindAd, caches the ad in nativeAd and stamps loadedAt. show inflates the holder once, rebinds a
 * cached ad younger than an hour and starts loading. hide pauses loading and cancels pending icon
 * loads. release detaches the holder and stops and destroys the ADG view.
 */
package app.ads2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.nativead.ADGNativeAd;
import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

import info.selvatia.android.inputmethod.japanese.R;

public final class AdgNativeAdapter extends AdProvider {

    /**
     * Created once in the constructor and kept for the adapter's life; release stops and destroys
     * it.
     */
    public final ADG adView;
    public ConstraintLayout nativeView;
    public ADGNativeAd nativeAd;
    /**
     * Millis of the last received ad; 0 means none yet, so every age check treats that state as
     * stale.
     */
    public long loadedAt = 0;

    public AdgNativeAdapter(@NonNull Context context, @NonNull AdConfig2 settings, @NonNull AdProviderListener callback) {
        super(context, settings, callback);
        ADG view = new ADG(context);
        view.setLocationId(settings.adgNativeLocationId);
        view.setAdFrameSize(ADG.AdFrameSize.SP);
        view.setUsePartsResponse(true);
        view.setInformationIconViewDefault(true);
        view.setAdListener(new AdgNativeListener(this, callback));
        this.adView = view;
    }

    @Override
    @NonNull
    public final String getName() {
        return "adg-native";
    }

    @Override
    public final void load2(@NonNull Context context) {}

    @Override
    public final void show(@NonNull ViewGroup container) {
        final ADG adView = this.adView;
        // With loadedAt 0 the difference is the whole current epoch time, far over an hour, so the
        // first show starts loading here.
        final long diff = System.currentTimeMillis() - this.loadedAt;
        if (diff > TimeUnit.HOURS.toMillis(1))
            adView.start();
        if (this.nativeView == null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            );
            params.gravity = (Gravity.BOTTOM | Gravity.START);
            ConstraintLayout holder = (ConstraintLayout)
                View.inflate(container.getContext(), R.layout.banner_native_view, null);
            // Clears whatever the container held before adding this layout.
            container.removeAllViews();
            container.addView(holder, params);
            this.nativeView = holder;
        }
        final ADGNativeAd n = this.nativeAd;
        if (n != null) {
            final long now = System.currentTimeMillis();
            final long then = this.loadedAt;
            // Only an ad under an hour old is rebound. For example, an ad loaded 59 minutes ago is
            // bound, and one loaded 61 minutes ago is not.
            if ((now - then) < TimeUnit.HOURS.toMillis(1))
                bindAd(n);
        }
        // Loading is started on every show, so a newer ad arrives through the listener's
        // onReceiveAd.
        adView.start();
    }

    @Override
    public final void hide(@NonNull ViewGroup container) {
        final ADG adView = this.adView;
        adView.pause();
        // Cancels the icon loads that bindAd tagged with ImageTag.
        Picasso.get().cancelTag(ImageTag);
    }

    @Override
    public final void release() {
        final ConstraintLayout v = this.nativeView;
        if (v != null) {
            ViewGroup parent = (ViewGroup) v.getParent();
            if (parent != null) {
                // hide runs with the parent before removal, so loading is paused and icon loads
                // are cancelled first.
                hide(parent);
                parent.removeView(this.nativeView);
            }
            this.nativeView = null;
        }
        final ADG adView = this.adView;
        adView.stop();
        adView.destroyAdView();
    }

    /**
     * Fills the holder's icon, title, description and call-to-action from the ad, skipping each
     * part the ad lacks, and registers the whole holder as the click target. It returns without
     * binding when no holder exists or its parent is not visible, so an ad received while hidden
     * is bound on a later show from the cache.
     */
    public final void bindAd(ADGNativeAd nativeAd) {
        final View v = this.nativeView;
        if (v == null) {
            return;
        }
        View parent = (ViewGroup) v.getParent();
        if (parent.getVisibility() != View.VISIBLE) {
            return;
        }
        final ImageView iconView = v.findViewById(R.id.icon);
        final TextView titleView = v.findViewById(R.id.title);
        final TextView bodyView = v.findViewById(R.id.description);
        final TextView actionView = v.findViewById(R.id.cta);
        if (nativeAd.getIconImage() != null) {
            final String url = nativeAd.getIconImage().getUrl();
            // fit and centerCrop scale the image to the icon view's bounds.
            Picasso.get().load(url).tag(ImageTag).fit().centerCrop().into(iconView);
        }
        if (nativeAd.getTitle() != null) {
            titleView.setText(nativeAd.getTitle().getText());
        }
        if (nativeAd.getDesc() != null) {
            bodyView.setText(nativeAd.getDesc().getValue());
        }
        if (nativeAd.getCtatext() != null) {
            actionView.setText(nativeAd.getCtatext().getValue());
        }
        nativeAd.setClickEvent(v.getContext(), v, null);
    }

    /**
     * Shared by bindAd and hide so icon loads can be cancelled as a group.
     */
    private static final String ImageTag = "adg_native_icon";
}
