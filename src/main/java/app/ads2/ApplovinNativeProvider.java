/*
 * Shows AppLovin MAX native ads in a layout bound through MaxNativeAdViewBinder. The loader is
 * built once in the constructor; load2 preloads an ad when no usable one is cached, and show
 * builds the view on first use, renders any unexpired cached ad and always requests another.
 * bindNativeAdView adjusts aspect ratios and star-rating visibility after rendering. hide drops
 * only the view, destroy only the ad, and release both.
 */
package app.ads2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import info.selvatia.android.inputmethod.japanese.R;

import java.util.Locale;

/**
 * AppLovin native ad provider.
 */
public final class ApplovinNativeProvider extends AdProvider implements MaxAdRevenueListener {
  public MaxNativeAdView nativeAdView;
  /**
   * Created once per provider; its native listener receives this provider.
   */
  public final MaxNativeAdLoader loader;
  /**
   * Cached ad; this class only ever sets it to null, and a non-null, unexpired value lets load2
   * skip and lets show render at once.
   */
  public MaxAd nativeAd;

  public ApplovinNativeProvider(Context context, AdConfig2 setting, AdProviderListener listener) {
    super(context, setting, listener);
    MaxNativeAdListener maxNativeAdListener = new AppLovinNativeListener(this);

    if (!AudienceNetworkAds.isInitialized(context)) {
      AudienceNetworkAds.initialize(context);
    }
    AdSettings.setDataProcessingOptions(new String[] {});

    if (!AppLovinSdk.getInstance(context).isInitialized()) {
      AppLovinSdk.getInstance(context).setMediationProvider(AppLovinMediationProvider.MAX);
      AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
        public final void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        }
      });
    }

    this.loader = new MaxNativeAdLoader(settings.applovinNativeAdUnitId, context);
    this.loader.setRevenueListener(this);
    this.loader.setNativeAdListener(maxNativeAdListener);
  }

  @Override
  public final String getName() {
    return "applovin-native";
  }

  @Override
  public final void show(ViewGroup parent) {
    if (nativeAdView == null) {
      final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      layoutParams.gravity = Gravity.START | Gravity.BOTTOM;

      Context context = parent.getContext();
      // Maps the layout's view ids to the ad's parts so render can fill them.
      MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder
          .Builder(R.layout.banner_app_lovin_native_view)
          .setTitleTextViewId(R.id.title_text_view)
          .setBodyTextViewId(R.id.body_text_view)
          .setStarRatingContentViewGroupId(R.id.star_rating_view)
          .setAdvertiserTextViewId(R.id.advertiser_text_view)
          .setIconImageViewId(R.id.icon_image_view)
          .setMediaContentViewGroupId(R.id.media_view_container)
          .setOptionsContentViewGroupId(R.id.ad_options_view)
          .setCallToActionButtonId(R.id.cta_button)
          .build();
      nativeAdView = new MaxNativeAdView(binder, context);

      // Clears whatever the parent held before adding this view.
      parent.removeAllViews();
      parent.addView(nativeAdView, layoutParams);
    }

    boolean isExpired = nativeAd != null && nativeAd.getNativeAd() != null
        && nativeAd.getNativeAd().isExpired();
    // Render must come before bindNativeAdView, which reads the body text that render sets.
    if (nativeAd != null && nativeAd.getNativeAd() != null && !isExpired) {
      loader.render(nativeAdView, nativeAd);
      bindNativeAdView(nativeAdView, nativeAd);
    }
    // A fresh ad is requested into the view on every show, even after a cached one was rendered.
    loader.loadAd(nativeAdView);
  }

  @Override
  public final void hide(ViewGroup parent) {
    if (nativeAdView != null) {
      // Dropping the view makes the next show rebuild and re-add it.
      parent.removeView(nativeAdView);
      nativeAdView = null;
    }
  }

  @Override
  public final void destroy(ViewGroup parent) {
    // Destroys only the cached ad; the view stays attached.
    loader.destroy(nativeAd);
    this.nativeAd = null;
  }

  @Override
  public final void release() {
    if (nativeAd != null) {
      loader.destroy(nativeAd);
      this.nativeAd = null;
    }
    // Detaches the view from whichever parent holds it, since no parent is passed in.
    if (nativeAdView != null && nativeAdView.getParent() instanceof ViewGroup) {
      ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
    }
    nativeAdView = null;
  }

  @Override
  public final void load2(Context context) {
    boolean isExpired = this.nativeAd != null && this.nativeAd.getNativeAd() != null
        && this.nativeAd.getNativeAd().isExpired();
    // An unexpired cached ad is enough; only otherwise is a load started without a view.
    if (this.nativeAd != null && this.nativeAd.getNativeAd() != null && !isExpired) {
      return;

    }
    this.loader.loadAd();
  }

  public void finalize() throws Throwable {
    if (nativeAd != null) {
      loader.destroy(nativeAd);
      this.nativeAd = null;
    }
    super.finalize();
  }

  @Override
  public void onAdRevenuePaid(@NonNull final MaxAd ad) {
  }

  static void bindNativeAdView(final MaxNativeAdView nativeAdView, final MaxAd ad) {
    final MaxNativeAd nativeAd = ad.getNativeAd();
    if (nativeAd == null) {
      return;
    }

    // Default ratio when the media aspect ratio is missing or not above 0.1.
    String dimentionRatio = "H,7:10";
    final float mediaContentAspectRatio = nativeAd.getMediaContentAspectRatio();
    if (mediaContentAspectRatio > 0.1) {
      // Example: an aspect ratio of 1.78 gives 178 and the string "H,100:178"; the same string
      // goes to both the media and icon views.
      final int mediaContentAspectRatiPercent = (int) (mediaContentAspectRatio * 100);
      dimentionRatio = String.format(
          Locale.ROOT, "H,%d:%d", 100, mediaContentAspectRatiPercent);
    }

    final View mediaView = nativeAdView.getMediaContentViewGroup();
    if (mediaView != null) {
      final ConstraintLayout.LayoutParams layoutParams =
          (ConstraintLayout.LayoutParams) mediaView.getLayoutParams();
      // Layout params are changed in place, which is why requestLayout runs at the end.
      layoutParams.dimensionRatio = dimentionRatio;
    }

    final View iconView = nativeAdView.getIconImageView();
    if (iconView != null) {
      final ConstraintLayout.LayoutParams layoutParams =
          (ConstraintLayout.LayoutParams) iconView.getLayoutParams();
      layoutParams.dimensionRatio = dimentionRatio;
    }

    Double starRating = nativeAd.getStarRating();
    // This text is read from the body text view.
    CharSequence title = nativeAdView.getBodyTextView().getText();
    // Text over 25 characters hides the stars whatever the rating; otherwise they show only for
    // ratings of 3.0 or more, so a null rating hides them.
    if (title != null && title.length() > 25) {
      nativeAdView.getStarRatingContentViewGroup().setVisibility(View.GONE);
    } else {
      if (starRating != null && starRating >= 3.0) {
        nativeAdView.getStarRatingContentViewGroup().setVisibility(View.VISIBLE);
      } else {
        nativeAdView.getStarRatingContentViewGroup().setVisibility(View.GONE);
      }
    }

    // The title wraps its content when there is body text or visible stars; with neither it takes
    // the parent's full height.
    if (title != null && title.length() > 0) {
      nativeAdView.getTitleTextView().getLayoutParams().height =
          ViewGroup.LayoutParams.WRAP_CONTENT;
    } else {
      if (nativeAdView.getStarRatingContentViewGroup().getVisibility() != View.GONE) {
        nativeAdView.getTitleTextView().getLayoutParams().height =
            ViewGroup.LayoutParams.WRAP_CONTENT;
      } else {
        nativeAdView.getTitleTextView().getLayoutParams().height =
            ViewGroup.LayoutParams.MATCH_PARENT;
      }
    }

    nativeAdView.requestLayout();
  }
}
