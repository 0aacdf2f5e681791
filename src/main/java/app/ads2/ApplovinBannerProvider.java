/*
 * Shows AppLovin MAX banners and issues an Amazon APS DTBAdRequest on each banner request, handing
 * its result to PartnerHeaderCallback. load2 creates the MaxAdView and starts a request, show
 * attaches it to a parent and requests again, and hide or release stop the request and
 * auto-refresh without destroying the view. Load results come back through the MaxAdViewAdListener
 * methods: success reports a centring offset and failure calls onProviderReady.
 */
package app.ads2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdNetwork;
import com.amazon.device.ads.DTBAdNetworkInfo;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.MRAIDPolicy;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import info.selvatia.android.inputmethod.japanese.PartnerHeaderCallback;

import org.dorsabex.android.inputmethod.japanese.DefaultValues;

/**
 * AppLovin banner ad provider.
 */
public final class ApplovinBannerProvider extends AdProvider implements MaxAdViewAdListener {
  public MaxAdView bannerView;
  public DTBAdRequest bannerRequest;

  public ApplovinBannerProvider(Context context, AdConfig2 setting, AdProviderListener listener) {
    // Each SDK is set up only if not yet initialized, while the APS settings calls run again for
    // every new provider.
    super(context, setting, listener);
    if (!AudienceNetworkAds.isInitialized(context)) {
      AudienceNetworkAds.initialize(context);
    }
    AdSettings.setDataProcessingOptions(new String[] {});

    if (!AdRegistration.isInitialized()) {
      AdRegistration.getInstance("YOUR_APS_APP_KEY", context);
    }
    AdRegistration.setAdNetworkInfo(new DTBAdNetworkInfo(DTBAdNetwork.MAX));
    AdRegistration.setMRAIDSupportedVersions(new String[] { "1.0", "2.0", "3.0" });
    AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
    AdRegistration.enableTesting(false);

    if (!AppLovinSdk.getInstance(context).isInitialized()) {
      AppLovinSdk.getInstance(context).setMediationProvider(AppLovinMediationProvider.MAX);
      AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
        public final void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        }
      });
    }
  }

  @Override
  public final String getName() {
    return "applovin-banner";
  }

  @Override
  public final void show(ViewGroup parent) {
    // Nothing to attach until load2 has created the view.
    if (bannerView == null) {
      return;
    }
    if (bannerView.getParent() == null) {
      // These params replace the FrameLayout params set in load2 once the view is added.
      final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
      parent.addView(bannerView, layoutParams);
    }

    requestBanner();
  }

  @Override
  public final void hide(ViewGroup parent) {
    // Stops the pending APS request and auto-refresh; the view itself survives, so a later show
    // can reattach it.
    if (bannerRequest != null) {
      bannerRequest.stop();
      bannerRequest = null;
    }
    if (bannerView != null) {
      bannerView.stopAutoRefresh();
      if (parent != null) {
        parent.removeView(bannerView);
      }
    }
  }

  @Override
  public final void destroy(ViewGroup parent) {
    // Needs a non-null parent, unlike hide; afterwards load2 builds a new view.
    if (bannerView != null) {
      parent.removeView(bannerView);
      bannerView.destroy();
      bannerView = null;
    }
  }

  @Override
  public final void release() {
    // Passing null stops requests and refresh but leaves the view attached to its parent.
    this.hide(null);
  }

  @Override
  public final void load2(Context context) {
    // Creates the view once; repeated calls do nothing until destroy clears it.
    if (bannerView != null) {
      return;
    }
    this.bannerView = new MaxAdView(settings.applovinBannerAdUnitId, context);
    this.bannerView.setListener(this);

    final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // Height is 50 dp in pixels: at density 2.0 that is 100 px.
    this.bannerView.setLayoutParams(new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * displayMetrics.density)));

    requestBanner();
  }

  public void finalize() throws Throwable {
    if (bannerView != null) {
      bannerView.destroy();
      bannerView = null;
    }
    super.finalize();
  }

  public final void requestBanner() {
    // Stops any earlier request so only one is in flight.
    if (bannerRequest != null) {
      bannerRequest.stop();
    }
    final AppLovinSdkUtils.Size size = MaxAdFormat.BANNER.getSize();
    final int bannerAdWidth = size.getWidth();
    final int bannerAdHeight = size.getHeight();
    // The APS slot uses the MAX banner format's size.
    final DTBAdSize bannerAdSize =
        new DTBAdSize(bannerAdWidth, bannerAdHeight, "YOUR_APS_SLOT_UUID");
    bannerRequest = new DTBAdRequest();
    bannerRequest.setSizes(bannerAdSize);
    bannerRequest.loadAd(new PartnerHeaderCallback(this, 4));
  }

  @Override
  public void onAdLoaded(final MaxAd ad) {
    if (bannerView == null) {
      return;
    }

    // A detached view stops refreshing so it doesn't keep loading while not shown.
    final ViewGroup parent = (ViewGroup) bannerView.getParent();
    if (parent == null) {
      this.bannerView.stopAutoRefresh();
      return;
    }
    this.bannerView.startAutoRefresh();

    final int currentWidth = parent.getWidth();
    final AppLovinSdkUtils.Size adSize = ad.getSize();
    if (adSize != null && currentWidth > 0) {
      final DisplayMetrics displayMetrics = parent.getResources().getDisplayMetrics();
      // Centres the ad: parent 1080 px and an ad 320 dp wide at density 3.0, which is 960 px, give
      // (1080 − 960) / 2 = 60, passed to DefaultValues.clamp with bounds 0 and 540.
      final int adLeft = (currentWidth - (int) (adSize.getWidth() * displayMetrics.density)) / 2;
      final int maxLeft = currentWidth / 2;
      this.listener.onOffsetChanged(DefaultValues.clamp(adLeft, 0, maxLeft));
    } else {
      // An unknown ad size or an unmeasured parent reports no offset.
      this.listener.onOffsetChanged(0);
    }
  }

  @Override
  public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
    // Display and load failures both report through onProviderReady.
    listener.onProviderReady(this);
  }

  @Override
  public void onAdLoadFailed(String adUnitId, MaxError error) {
    listener.onProviderReady(this);
  }

  @Override
  public void onAdClicked(final MaxAd ad) {
  }

  @Override
  public void onAdCollapsed(final MaxAd ad) {
  }

  @Override
  public void onAdDisplayed(final MaxAd ad) {
  }

  @Override
  public void onAdExpanded(final MaxAd ad) {
  }

  @Override
  public void onAdHidden(final MaxAd ad) {
  }
}
