/*
 * Shows Five custom-layout banners, doing all loading in show since load2 is empty. show builds
 * the layout once and starts an async load on each call; hide drops the layout, and release does
 * so only while it is attached, so the next show rebuilds it. A successful load reports a
 * horizontal offset and load errors call onProviderReady.
 */
package app.ads2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdErrorCode;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import org.dorsabex.android.inputmethod.japanese.DefaultValues;

/**
 * FiveBanner
 */
public final class FiveBannerProvider extends AdProvider implements FiveAdLoadListener {

  public FiveAdCustomLayout bannerLayout;

  public FiveBannerProvider(Context context, AdConfig2 setting, AdProviderListener listener) {
    super(context, setting, listener);

    if (!FiveAd.isInitialized()) {
      final FiveAdConfig fiveadConfig = new FiveAdConfig("YOUR_FIVE_APP_ID");
      fiveadConfig.isTest = false;
      FiveAd.initialize(context, fiveadConfig);
    }
  }

  @Override
  public final String getName() {
    return "five-banner";
  }

  @Override
  public final void show(ViewGroup parent) {
    if (this.bannerLayout == null) {
      final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      layoutParams.gravity = Gravity.START | Gravity.BOTTOM;

      final Context appContext = this.context;
      final DisplayMetrics displayMetrics = appContext.getResources().getDisplayMetrics();
      // Fixed 320 dp width in pixels: at density 2.0 that is 640 px.
      int displayWidth = (int) (320 * displayMetrics.density);
      this.bannerLayout = new FiveAdCustomLayout(appContext, settings.fiveSlotId, displayWidth);
      this.bannerLayout.enableSound(false);
      this.bannerLayout.setLoadListener(this);
      // Clears the parent before adding, so this layout is its only child.
      parent.removeAllViews();
      parent.addView(this.bannerLayout, layoutParams);
    }
    this.bannerLayout.loadAdAsync();
  }

  @Override
  public final void hide(ViewGroup parent) {
    if (this.bannerLayout == null) {
      return;
    }

    parent.removeView(this.bannerLayout);
    this.bannerLayout = null;
  }

  @Override
  public final void release() {
    if (this.bannerLayout == null) {
      return;
    }

    // A detached layout is kept; only an attached one is removed and dropped through hide.
    ViewGroup parent = (ViewGroup) this.bannerLayout.getParent();
    if (parent != null) {
      this.hide(parent);
    }
  }

  @Override
  public void onFiveAdLoad(FiveAdInterface fiveAd) {
    if (bannerLayout == null) {
      this.listener.onOffsetChanged(0);
      return;
    }
    final ViewGroup parent = (ViewGroup) this.bannerLayout.getParent();
    final int currentWidth = parent.getWidth();
    // The offset is the gap right of the banner: parent width 1080 and right edge 640 give 440,
    // passed to DefaultValues.clamp with bounds 0 and 1080.
    final int adLeft = currentWidth - this.bannerLayout.getRight();
    this.listener.onOffsetChanged(DefaultValues.clamp(adLeft, 0, currentWidth));
  }

  @Override
  public void onFiveAdLoadError(FiveAdInterface fiveAd, FiveAdErrorCode errorCode) {
    listener.onProviderReady(this);
  }

  /**
   * Empty, so the ad is only loaded from show.
   */
  @Override
  public void load2(Context context) {
  }
}
