/*
 * Shows one banner ad inside a LinearLayout by choosing among nine adapter classes, each wrapping
 * one ad SDK view, and driving the chosen adapter from visibility callbacks. initialize must run
 * first; until it does, onVisibilityChanged returns early and resetLoadTimestamp does nothing.
 * Each time this view turns VISIBLE, the strings remoteConfig.e returns for the primary and
 * fallback keys pick an adapter through createAdapter; any replaced adapter is paused and
 * destroyed, and the chosen one is loaded, while leaving VISIBLE only pauses it. Adapters add
 * their views into this BannerView and call scheduleRetry when a load fails. FluctBanner and
 * FiveBanner also call resetLoadTimestamp, whose timestamp lets a fallback adapter give way to the
 * primary after an hour.
 */
package info.selvatia.android.inputmethod.japanese.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.MRAIDPolicy;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.m0_2;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.common.base.Suppliers;
import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;
import com.socdm.d.adgeneration.nativead.ADGNativeAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.m_2;

import info.selvatia.android.inputmethod.japanese.R;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import adload.AdgLoadTask;
import jp.fluct.fluctsdk.FluctAdRequestTargeting;
import jp.fluct.fluctsdk.FluctAdSize;
import jp.fluct.fluctsdk.FluctAdView;
import jp.fluct.fluctsdk.FluctErrorCode;
import ads.AdsEnabledSupplier;
import supplier.ValueSupplier;

// Shows a banner ad from the network selected by remote config.
public class BannerView extends LinearLayout implements BannerHost {

    /**
     * Read in onVisibilityChanged only when the adapter just built is a FacebookBanner or
     * FacebookNativeBanner; a false value makes the fallback name be used instead.
     */
    public final ValueSupplier<Boolean> adsEnabled = Suppliers.a(new AdsEnabledSupplier(this));
    @Nullable
    public ViewGroup adContainer;
    @Nullable
    public com.google.firebase.remoteconfig.a_2 remoteConfig;
    /**
     * Zero means no timer is running. resetLoadTimestamp sets it to the current time when a
     * non-primary adapter reports a load, and onVisibilityChanged compares it with the clock to
     * decide when to try the primary again.
     */
    public long lastAdLoadTime = 0;
    @Nullable
    public BannerAdapter currentAdapter;
    @Nullable
    public AdConfig adConfig;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public static final int INITIAL_VALUE = 0;
    /**
     * Starts at -1, which matches none of VISIBLE, INVISIBLE or GONE, so the first non-root
     * visibility callback always counts as a change.
     */
    public int lastVisibility = -1;
    /**
     * While true, onVisibilityChanged picks no adapter, so the current one is torn down on the
     * next VISIBLE change, and resetLoadTimestamp returns at once.
     */
    public boolean disabled = false;

    public BannerView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Matching is case-insensitive: "ADMOB-Native" lowercases to "admob-native" and yields an
     * AdmobNativeBanner. Any name not listed, including an empty one, falls through to AdgBanner.
     * onVisibilityChanged later compares the adapter's getName with the raw config strings, and
     * that comparison is case-sensitive.
     */
    @NonNull
    public final BannerAdapter createAdapter(
            @NonNull final String key, @NonNull final LinearLayout.LayoutParams adLayoutParams,
            @NonNull final AdConfig adConfig) {
        // Each branch passes this view twice, as the view that receives the ad and as the host
        // whose scheduleRetry and resetLoadTimestamp the adapters call back into.
        final String lowerKey = key.toLowerCase();
        if (TextUtils.equals(lowerKey, "adg-banner")) {
            return new AdgBanner(this, adLayoutParams, adConfig, this);
        } else if (TextUtils.equals(lowerKey, "adg-native")) {
            return new AdgNativeBanner(this, adLayoutParams, adConfig, this);
        } else if (TextUtils.equals(lowerKey, "aps-banner")) {
            return new ApsBanner(this, adLayoutParams, adConfig, this);
        } else if (TextUtils.equals(lowerKey, "five-banner")) {
            return new FiveBanner(this, adLayoutParams, adConfig, this);
        } else if (TextUtils.equals(lowerKey, "fluct-banner")) {
            return new FluctBanner(this, adLayoutParams, adConfig, this);
        } else if (TextUtils.equals(lowerKey, "admob-banner")) {
            return new AdmobBanner(this, adLayoutParams, adConfig, this);
        } else if (TextUtils.equals(lowerKey, "admob-native")) {
            return new AdmobNativeBanner(this, adLayoutParams, adConfig, this);
        } else if (TextUtils.equals(lowerKey, "facebook-banner")) {
            return new FacebookBanner(this, adLayoutParams, adConfig, this);
        } else if (TextUtils.equals(lowerKey, "facebook-native")) {
            return new FacebookNativeBanner(this, adLayoutParams, adConfig, this);
        }
        return new AdgBanner(this, adLayoutParams, adConfig, this);
    }

    /**
     * Example: primary "five-banner" and current "fluct-banner". A load reported at time 1000
     * stores 1000; later reports keep 1000 because the value is no longer zero. Once the current
     * name equals the primary name, the value drops back to 0.
     */
    public void resetLoadTimestamp() {
        if (disabled || adConfig == null || remoteConfig == null) {
            return;
        }
        final String primaryName = remoteConfig.e(adConfig.primaryKey);
        final String currentName = currentAdapter != null
                ? currentAdapter.getName()
                : null;
        if (TextUtils.equals(currentName, primaryName)) {
            lastAdLoadTime = 0;
        } else if (lastAdLoadTime == 0) {
            lastAdLoadTime = System.currentTimeMillis();
        }
    }

    /**
     * Delays by 5000 ms on the main-thread handler, passing this view and the adapter that failed
     * to a c_2. Each call posts another runnable, so repeated failures queue repeated posts.
     */
    public void scheduleRetry(@NonNull final BannerAdapter requester) {
        handler.postDelayed(new androidx.browser.trusted.c_2(this, requester), 5000 /* milliseconds*/);
    }

    /**
     * Must be called before visibility changes can do anything, since onVisibilityChanged returns
     * while adContainer, remoteConfig or adConfig is null. Changing adConfig here affects only
     * adapters created later, because each adapter keeps the AdConfig it was built with.
     */
    public void initialize(
            @NonNull final com.google.firebase.remoteconfig.a_2 remoteConfig, @NonNull final ViewGroup adContainer,
            @NonNull final AdConfig adConfig) {
        this.remoteConfig = remoteConfig;
        this.adContainer = adContainer;
        this.adConfig = adConfig;
    }

    @Override
    public void onDetachedFromWindow() {
        // The adapter is paused, destroyed and dropped. With currentName null, the next VISIBLE
        // transition builds a fresh primary adapter.
        if (this.currentAdapter != null) {
            this.currentAdapter.pause();
            this.currentAdapter.destroy();
        }
        this.currentAdapter = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityChanged(@NonNull final View changedView, int visibility) {
        // The adContainer test means nothing happens, and lastVisibility is not updated, until
        // initialize has run.
        super.onVisibilityChanged(changedView, visibility);
        if (adContainer == null) return;

        // A visibility change of the whole window lands here. Hiding it destroys the adapter's
        // views but keeps the adapter, and showing it again loads the adapter, which rebuilds them.
        if (changedView == getRootView()) {
            if (currentAdapter == null) return;
            if (visibility == VISIBLE) {
                // changedView is the root, so this view's own flag decides: if it is VISIBLE, load
                // rebuilds the views destroyed when the window was hidden; otherwise resume is
                // called. This path returns before lastVisibility is updated, so window changes
                // never count toward the non-root change check.
                if (getVisibility() == VISIBLE) {
                    currentAdapter.load();
                } else {
                    currentAdapter.resume();
                }
            } else {
                currentAdapter.destroy();
            }
            return;
        }

        // Only a real change acts, so repeated VISIBLE callbacks from ancestors do not rebuild or
        // reload the adapter.
        if (lastVisibility != visibility) {
            if (visibility == VISIBLE) {
                if (remoteConfig == null || adConfig == null) {
                    // Returning here also skips the lastVisibility update, so the next VISIBLE
                    // callback after initialize still counts as a change.
                    return;
                }
                // -1 is MATCH_PARENT in both directions. The same object goes to every
                // createAdapter call below, and several adapter constructors change its gravity to
                // CENTER_HORIZONTAL.
                final LinearLayout.LayoutParams adLayoutParams = new LinearLayout.LayoutParams(-1, -1);
                adLayoutParams.gravity = Gravity.CENTER;

                final String primaryName = remoteConfig.e(adConfig.primaryKey);
                final String fallbackName = remoteConfig.e(adConfig.fallbackKey);

                final String currentName = currentAdapter != null
                        ? currentAdapter.getName()
                        : null;
                // Three cases. With primary "five-banner" and fallback "adg-banner": if no adapter
                // exists, or the current name matches neither string, a FiveBanner is built. If
                // the current name is "adg-banner", lastAdLoadTime is 1000 and now is past
                // 3,601,000, a FiveBanner replaces it. Otherwise the current adapter is kept.
                BannerAdapter adapter = null;
                if (!disabled) {
                    if (!TextUtils.equals(currentName, primaryName) && !TextUtils.equals(currentName, fallbackName)) {
                        adapter = createAdapter(primaryName, adLayoutParams, adConfig);
                        // When ads are not enabled, a Facebook adapter is swapped for the fallback
                        // name. The layout params object is the same one, so any gravity the
                        // discarded constructor set stays in effect for the fallback.
                        if ( (adapter instanceof FacebookBanner || adapter instanceof FacebookNativeBanner) && !adsEnabled.get() ) {
                            adapter = createAdapter(fallbackName, adLayoutParams, adConfig);
                        }
                    } else if (TextUtils.equals(currentName, fallbackName) && lastAdLoadTime > 0
                            && System.currentTimeMillis() - lastAdLoadTime > 60 * 60 * 1000 /* 1 hour*/) {
                        adapter = createAdapter(primaryName, adLayoutParams, adConfig);
                        if ((adapter instanceof FacebookBanner || adapter instanceof FacebookNativeBanner) && !adsEnabled.get()) {
                            adapter = createAdapter(fallbackName, adLayoutParams, adConfig);
                        }
                    } else {
                        // Keeping the same instance makes the swap below a no-op, so that adapter
                        // is only loaded again.
                        adapter = currentAdapter;
                    }
                }

                // Reached with adapter null when disabled is true, which pauses, destroys and
                // clears the current adapter.
                if (currentAdapter != adapter) {
                    if (currentAdapter != null) {
                        // Pause comes before destroy so each SDK stops its refresh before its view
                        // is removed.
                        currentAdapter.pause();
                        currentAdapter.destroy();
                    }
                    currentAdapter = adapter;
                }
                // getVisibility reads this view's own flag; changedView may be an ancestor turning
                // VISIBLE while this view stays GONE, and then nothing loads.
                if (adapter != null && getVisibility() == VISIBLE) {
                    adapter.load();
                }
            } else {
                if (currentAdapter != null) {
                    // Hiding only pauses; the adapter and its views stay attached for the next
                    // VISIBLE change.
                    currentAdapter.pause();
                }
            }
        }
        lastVisibility = visibility;
    }

    /**
     * disabled is set before setVisibility because setVisibility calls onVisibilityChanged on this
     * view, which must see the new flag. Disabling leads to GONE, which only pauses the adapter;
     * re-enabling leads to VISIBLE, which builds an adapter again.
     */
    public void setDisable(final boolean disabled) {
        this.disabled = disabled;
        setVisibility(disabled ? GONE : VISIBLE);
    }

    /**
     * Contract for one ad network. getName must return the key createAdapter maps to the subclass,
     * since onVisibilityChanged compares it with the config strings. In createAdapter, bannerView
     * and host are the same object, and the subclasses cast host to BannerView in their callbacks,
     * so any other host type would throw ClassCastException there.
     */
    public static abstract class BannerAdapter {
        @NonNull
        public final BannerView bannerView;
        @NonNull
        public final LinearLayout.LayoutParams layoutParams;
        @NonNull
        public final AdConfig adConfig;
        @NonNull
        public BannerHost host;

        public BannerAdapter(@NonNull final BannerView bannerView,
                @NonNull final LinearLayout.LayoutParams layoutParams,
                @NonNull final AdConfig adConfig,
                @NonNull final BannerHost host) {
            this.bannerView = bannerView;
            this.layoutParams = layoutParams;
            this.adConfig = adConfig;
            this.host = host;
        }

        abstract public String getName();

        /**
         * Implementations create their SDK view on the first call and add it to bannerView.
         * FluctBanner requests an ad only at that moment; the other adapters call into their SDK
         * on every load.
         */
        @UiThread
        abstract public void load();

        /**
         * Called when this view leaves VISIBLE, and before destroy whenever the adapter is
         * replaced or the view is detached.
         */
        @UiThread
        abstract public void pause();

        /**
         * Can run more than once, for example when the window is hidden and the view is detached
         * later, so implementations check their view for null first.
         */
        @UiThread
        abstract public void destroy();

        /**
         * Only called from the root-visibility path, when the window becomes visible while this
         * view itself is not VISIBLE.
         */
        @UiThread
        abstract public void resume();
    }

    /**
     * Inflates a native layout once, asks for a new NativeBannerAd on each load, and fills the
     * layout in onAdLoaded only when the callback is for the current ad.
     */
    public static class FacebookNativeBanner extends BannerAdapter {
        @NonNull
        public final Context context;
        @Nullable
        public NativeBannerAd nativeBannerAd;
        public NativeAdLayout adLayout;

        /**
         * Holds the same reference as bannerView from BannerAdapter.
         */
        public final BannerView bannerView2;

        public FacebookNativeBanner(@NonNull final BannerView bannerView,
                @NonNull final LinearLayout.LayoutParams layoutParams,
                @NonNull final AdConfig adConfig,
                @NonNull final BannerHost host) {
            super(bannerView, layoutParams, adConfig, host);
            context = bannerView.getContext();
            bannerView2 = bannerView;
            // Runs on every construction, that is, every time onVisibilityChanged builds a new
            // adapter of this type.
            AudienceNetworkAds.initialize(context);
        }

        public String getName() {
            return "facebook-native";
        }

        @Override
        public void load() {
            if (adLayout == null) {
                // inflate R.layout.facebook_native_view into NativeAdLayout
                adLayout = (NativeAdLayout) View.inflate(context, R.layout.facebook_native_view, null);
                // removeAllViews clears any child left in the banner before the inflated layout is
                // added.
                bannerView2.removeAllViews();
                bannerView2.addView(adLayout, layoutParams);
            }
            // Only one NativeBannerAd is live at a time. The previous one is destroyed, and
            // onAdLoaded ignores callbacks from any ad that is no longer current.
            if (nativeBannerAd != null) {
                nativeBannerAd.destroy();
            }
            nativeBannerAd = new NativeBannerAd(context, "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID");
            // loadAd can throw IllegalStateException, which is swallowed here; no retry is
            // scheduled in that case.
            try {
                nativeBannerAd.loadAd(
                        nativeBannerAd.buildLoadAdConfig().withAdListener(adListener)
                                .build());
            } catch (IllegalStateException ignored) {
                // The load is skipped when the SDK rejects the request.
            }
        }

        @Override
        public void pause() {

        }

        /**
         * Both the ad and the layout are dropped, so the next load inflates a fresh layout and
         * requests a new ad.
         */
        public void destroy() {
            if (nativeBannerAd != null) {
                nativeBannerAd.destroy();
                nativeBannerAd = null;
            }
            if (adLayout != null) {
                bannerView2.removeView(adLayout);
                adLayout = null;
            }
        }

        @Override
        public void resume() {
        }

        /**
         * Assigned in an instance initializer, which runs after super(...) and before the
         * constructor body, so the listener exists before any load.
         */
        public final NativeAdListener adListener;
        {
            adListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e("facebook-native", adError.getErrorMessage() + "(" + adError.getErrorCode() + ")");
                    ((BannerView) host).scheduleRetry(FacebookNativeBanner.this);
                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    // Skips stale ads, a layout already removed by destroy, and a banner that is
                    // not VISIBLE, since the ad would be bound to views no one sees.
                    if (nativeBannerAd == null || nativeBannerAd != ad || adLayout == null || bannerView2.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    // Clears any earlier registration before the views are registered again at the
                    // end of this method.
                    nativeBannerAd.unregisterView();
                    // Renders native ads onto the view

                    ConstraintLayout frameLayout = adLayout.findViewById(R.id.frame);
                    RelativeLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
                    AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, adLayout);
                    // The container is emptied first so repeated loads do not stack AdOptionsView
                    // instances.
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);

                    TextView nativeAdTitle = adLayout.findViewById(R.id.title);
                    TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
                    MediaView nativeAdIconView = adLayout.findViewById(R.id.native_icon_view);
                    Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

                    // Setting the Text
                    nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift when an ad has no call to action.
                    nativeAdCallToAction.setVisibility(
                            nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    // The title joins the sponsored label and the advertiser name in the form
                    // "label: name".
                    nativeAdTitle.setText(nativeBannerAd.getSponsoredTranslation()+ ": " +nativeBannerAd.getAdvertiserName());
                    nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

                    // Create a list of clickable views
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    clickableViews.add(nativeAdSocialContext);
                    clickableViews.add(nativeAdIconView);
                    clickableViews.add(frameLayout);

                    // Register the clickable views to listen for clicks.
                    nativeBannerAd.registerViewForInteraction(
                            frameLayout,
                            nativeAdIconView,
                            clickableViews);
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {
                    // Ad impression logged callback
                }
            };
        }
    }

    /**
     * Adds one AdView of BANNER_HEIGHT_50 on the first load and sends a new load request on every
     * load; errors go to scheduleRetry.
     */
    public static class FacebookBanner extends BannerAdapter {
        @NonNull
        public final Context context;
        @Nullable
        public AdView adView;

        public FacebookBanner(@NonNull final BannerView bannerView, @NonNull final LinearLayout.LayoutParams layoutParams,
                @NonNull final AdConfig adConfig, @NonNull final BannerHost host) {
            super(bannerView, layoutParams, adConfig, host);
            // Changes the layout params object shared with onVisibilityChanged.
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            context = bannerView.getContext();
            AudienceNetworkAds.initialize(context);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }

        public String getName() {
            return "facebook-banner";
        }

        @Override
        public void pause() {

        }

        @Override
        public void destroy() {
            // After destroy, the next load builds and adds a new AdView.
            if (adView == null) return;
            adView.destroy();
            bannerView.removeView(adView);
            adView = null;
        }

        @Override
        public void resume() {

        }

        @Override
        public void load() {
            if (adView == null) {
                adView = new AdView(context, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                bannerView.addView(adView, layoutParams);
            }
            // Each call reuses the same AdView and sends a new request, registering the listener
            // again.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        }

        public AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("facebook-banner", adError.getErrorMessage() + "(" + adError.getErrorCode() + ")");
                ((BannerView) host).scheduleRetry(FacebookBanner.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
    }

    /**
     * Builds one ADG in the constructor, set to return the parts of a native ad.
     * onReceiveAd(Object) binds those parts into a layout inflated in load, and the last ad is
     * cached with the time it arrived so it can be shown again for up to an hour.
     */
    public static class AdgNativeBanner extends BannerAdapter {
        @NonNull
        public final ADG adg;
        @Nullable
        public ConstraintLayout nativeContainer;
        @Nullable
        public ADGNativeAd nativeAd;
        /**
         * Zero until the first ad arrives, so the one-hour checks in load and resume treat that
         * state as expired.
         */
        public long lastReceivedMillis = 0;

        public AdgNativeBanner(@NonNull final BannerView bannerView, @NonNull final LinearLayout.LayoutParams layoutParams,
                @NonNull final AdConfig adConfig, @NonNull final BannerHost host) {
            super(bannerView, layoutParams, adConfig, host);

            // 1. create ADG object
            adg = new ADG(bannerView.getContext());

            // 2. Set location identifier
            adg.setLocationId(adConfig.adgNativeLocationId);

            // 3. Set ad frame size
            adg.setAdFrameSize(ADG.AdFrameSize.SP);

            // 4. Set flag for use parts
            adg.setUsePartsResponse(true);

            // Use the default information icon.
            adg.setInformationIconViewDefault(true);

            adg.setAdListener(new ADGListener() {
                @Override
                public void onReceiveAd(Object object) {
                    // Any object that is not an ADGNativeAd is ignored, so only native parts
                    // responses are handled.
                    if (object == null) return;
                    if (!(object instanceof ADGNativeAd)) return;
                    ADGNativeAd result = (ADGNativeAd) object ;
                    // bindAd may skip while the container is missing or the banner hidden, but the
                    // ad is still cached, so a load within the hour binds it.
                    bindAd(result);
                    nativeAd = result;
                    lastReceivedMillis = System.currentTimeMillis();
                }

                @Override
                public void onReceiveAd() {
                }

                @Override
                public void onFailedToReceiveAd (final ADGConsts.ADGErrorCode errorCode) {
                    super.onFailedToReceiveAd(errorCode);
                    // EXCEED_LIMIT, NEED_CONNECTION and NO_AD wait 5 s through scheduleRetry;
                    // every other code restarts adg at once. A null code does neither.
                    if (errorCode != null) {
                        Log.e("adg", "" + errorCode.toString());
                        switch (errorCode) {
                            case EXCEED_LIMIT:
                            case NEED_CONNECTION:
                            case NO_AD:
                                ((BannerView) host).scheduleRetry(AdgNativeBanner.this);
                                break;
                            default:
                                adg.start();
                                break;
                        }
                    }
                }
            });
        }

        @Override
        public void load() {
            if (nativeContainer == null) {
                // Inflated only once per container; removeAllViews clears whatever the previous
                // adapter left in the banner.
                nativeContainer = (ConstraintLayout)View.inflate(bannerView.getContext(), R.layout.banner_native_view, null);
                bannerView.removeAllViews();
                bannerView.addView(nativeContainer, layoutParams);
            }
            // Example: an ad received at t and a load at t + 30 min binds it again at once; at t +
            // 61 min it is not bound, and the banner waits for the next ad. adg.start runs in both
            // cases.
            if (nativeAd != null && System.currentTimeMillis() - lastReceivedMillis < 60 * 60 * 1000 /*1 hour*/) {
                bindAd(nativeAd);
            }
            adg.start();
        }

        @Override
        public void pause() {
            // 5. Pause auto refresh
            adg.pause();

            // Uses the same "adg_native_icon" tag that bindAd gives to icon requests.
            Picasso.f().c("adg_native_icon");
        }
    
        @Override
        public void destroy() {
            // adg is stopped but kept for later loads; only the container is removed, and load
            // inflates a new one.
            adg.stop();
            if (nativeContainer == null) return;
            bannerView.removeView(nativeContainer);
            nativeContainer = null;
        }
    
        @Override
        public void finalize() throws Throwable {
            adg.destroyAdView();
            super.finalize();
        }
    
        public String getName() {
            return "adg-native";
        }
    
        @Override
        public void resume() {
            // Starts again only if the last ad is more than an hour old; with lastReceivedMillis
            // still 0, the first resume always starts.
            if (System.currentTimeMillis() - lastReceivedMillis > 60 * 60 * 1000 /*1 hour*/) {
                adg.start();
            }
        }

        /**
         * Returns without binding while the container is missing or the banner is not VISIBLE.
         * Each part is set only when present, so a missing part leaves the text from the previous
         * ad.
         */
        public final void bindAd(@NonNull ADGNativeAd objResult) {
            if (nativeContainer == null) return;
            if (bannerView.getVisibility() != View.VISIBLE) return;

            ImageView iconView = nativeContainer.findViewById(R.id.icon);
            TextView titleView = nativeContainer.findViewById(R.id.title);
            TextView descView = nativeContainer.findViewById(R.id.description);
            TextView ctaView = nativeContainer.findViewById(R.id.cta);

            if (objResult.getIconImage() != null) {
                String url = objResult.getIconImage().getUrl();
                // The icon request is built from the ad's URL with tag "adg_native_icon" and
                // finally targets iconView.
                m_2 request = Picasso.f().h(url);
                request.d("adg_native_icon");
                request.c = true;
                request.a();
                request.c(iconView, null);
            }
            if (objResult.getTitle() != null) {
                titleView.setText(objResult.getTitle().getText());
            }
            if (objResult.getDesc() != null) {
                descView.setText(objResult.getDesc().getValue());
            }

            if (objResult.getCtatext() != null) {
                ctaView.setText(objResult.getCtatext().getValue());
            }

            // Hands the container to the ad so clicks on it are handled by the ad.
            objResult.setClickEvent(bannerView.getContext(), nativeContainer, null);
        }
    }

    /**
     * Two steps per load: a 320x50 bid request through DTBAdRequest, then an ADG banner of the
     * same size loaded on a new thread with the bid response, or with null when the bid failed. So
     * the ADG banner loads whatever the bid outcome.
     */
    public static class ApsBanner extends BannerAdapter {
        @NonNull
        public static final DTBAdSize bannerSize = new DTBAdSize(
                                                            320, 50, "YOUR_APS_SLOT_UUID");
        @Nullable
        public DTBAdRequest dtbRequest;
        /**
         * volatile, so a value written here on the UI thread is visible to other threads, such as
         * the one loadAdg starts.
         */
        @Nullable
        public volatile ADG adg;

        public ApsBanner(@NonNull final BannerView bannerView, @NonNull final LinearLayout.LayoutParams layoutParams,
                         @NonNull final AdConfig adConfig, @NonNull final BannerHost host) {
            super(bannerView, layoutParams, adConfig, host);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            // These calls set process-wide SDK options again every time an adapter is built.
            AdRegistration.setMRAIDSupportedVersions(new String[] { "1.0", "2.0" });
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
            AdRegistration.enableTesting(false);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }

        public String getName() {
            return "aps-banner";
        }

        @Override
        public void pause() {
            // Stops any pending bid request as well as the ADG refresh.
            if (dtbRequest != null) {
                dtbRequest.stop();
            }
            if (adg == null) return;
            // Pause auto refresh
            adg.pause();
        }

        @Override
        public void destroy() {
            if (dtbRequest != null) {
                dtbRequest.stop();
                dtbRequest = null;
            }
            if (adg == null) return;
            adg.stop();
            bannerView.removeView(adg);
            adg.destroyAdView();
            adg = null;
        }

        @Override
        public void resume() {

        }

        @Override
        public void load() {
            // Each load stops the previous bid request and starts the whole bid-then-ADG chain
            // again.
            if (dtbRequest != null) {
                dtbRequest.stop();
            }
            // 1. create DTBAdRequest
            dtbRequest = new DTBAdRequest();
            // 2. setSizes
            dtbRequest.setSizes(bannerSize);
            // 3. loadAd
            dtbRequest.loadAd(new DTBAdCallback() {
                @Override
                public void onFailure(@NonNull final com.amazon.device.ads.AdError adError) {
                    // On failure, null is passed so the ADG banner still loads without bid data.
                    loadAdg(null);
                }

                @Override
                public void onSuccess(@NonNull final DTBAdResponse dtbAdResponse) {
                    loadAdg(dtbAdResponse);
                }
            });
        }

        public void loadAdg(@Nullable final DTBAdResponse dtbAdResponse) {
            // The ADG view is built and added only once and reused by later bids until destroy
            // clears it.
            if (adg == null) {
                // 4. create ADG object
                adg = new ADG(bannerView.getContext());
                // 5. Set location identifier
                adg.setLocationId(adConfig.adgBannerLocationId);
                // 6. Set ad frame size
                adg.setAdFrameSize(ADG.AdFrameSize.FREE.setSize(320, 50));
                adg.setAdListener(new ADGListener() {
                    public void onReceiveAd() {
                    }

                    @Override
                    public void onFailedToReceiveAd(final ADGConsts.ADGErrorCode errorcode) {
                        // Unlike AdgNativeBanner, every failure, including one with a null code,
                        // goes to scheduleRetry.
                        super.onFailedToReceiveAd(errorcode);
                        if (errorcode != null) {
                            Log.e("adg", "" + errorcode.toString());
                        }
                        ((BannerView) host).scheduleRetry(ApsBanner.this);
                    }

                    public void onClickAd() {
                        super.onClickAd();
                    }
                });
                bannerView.addView(adg, layoutParams);
            }
            // 7. Load ads
            new Thread(new androidx.browser.trusted.c_2(this, dtbAdResponse)).start();
        }
    }

    /**
     * Creates one ADG view with the SP frame size on the first load and adds it to the banner;
     * each load then starts an AdgLoadTask on a new thread, and every failure goes to
     * scheduleRetry.
     */
    public static class AdgBanner extends BannerAdapter {
        /**
         * volatile because the ADG is also used from the threads that load starts.
         */
        @Nullable
        public volatile ADG adg;

        public AdgBanner(@NonNull final BannerView bannerView, @NonNull final LinearLayout.LayoutParams layoutParams,
                @NonNull final AdConfig adConfig, @NonNull final BannerHost host) {
            super(bannerView, layoutParams, adConfig, host);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }

        public String getName() {
            return "adg-banner";
        }

        @Override
        public void resume() {

        }

        @Override
        public void pause() {
            if (adg == null) return;
            adg.pause();
        }

        @Override
        public void destroy() {
            // Stop, remove and destroyAdView run in that order, and the field is cleared so the
            // next load builds a new ADG.
            if (adg == null) return;
            adg.stop();
            bannerView.removeView(adg);
            adg.destroyAdView();
            adg = null;
        }

        @Override
        public void load() {
            if (adg == null) {
                adg = new ADG(bannerView.getContext());
                adg.setLocationId(adConfig.adgBannerLocationId);
                adg.setAdFrameSize(ADG.AdFrameSize.SP);
                adg.setAdListener(new ADGListener() {
                    public void onReceiveAd() {
                    }
                    @Override
                    public void onFailedToReceiveAd(final ADGConsts.ADGErrorCode errorcode) {
                        super.onFailedToReceiveAd(errorcode);
                        if (errorcode != null) {
                            Log.e("adg", "" + errorcode.toString());
                        }
                        ((BannerView) host).scheduleRetry(AdgBanner.this);
                    }
                    public void onClickAd() {
                        super.onClickAd();
                    }
                });
                bannerView.addView(adg, layoutParams);
            }
            // One thread per call; calling load again while an earlier task runs starts another.
            new Thread(new AdgLoadTask(this)).start();
        }
    }

    /**
     * Builds a FluctAdView and requests an ad only when no view exists; later loads do nothing
     * until destroy unloads and removes the view. Successful loads call resetLoadTimestamp, and
     * failures call scheduleRetry.
     */
    public static class FluctBanner extends BannerAdapter {
        @NonNull
        public final Context context;
        @NonNull
        public final FluctAdRequestTargeting targeting = new FluctAdRequestTargeting();
        public FluctAdView fluctAdView;

        public FluctBanner(@NonNull final BannerView bannerView,
                           @NonNull final LinearLayout.LayoutParams layoutParams,
                           @NonNull final AdConfig adConfig,
                           @NonNull final BannerHost host) {
            super(bannerView, layoutParams, adConfig, host);

            context = bannerView.getContext();
        }

        public String getName() {
            return "fluct-banner";
        }

        @Override
        public void pause() {
        }

        @Override
        public void destroy() {
            if (fluctAdView == null) return;
            // Unloading before removal, then clearing the field, lets the next load build and load
            // a new view.
            fluctAdView.unloadAd();
            bannerView.removeView(fluctAdView);
            fluctAdView = null;
        }

        @Override
        public void resume() {
        }

        @Override
        public void load() {
            if (fluctAdView == null) {
                fluctAdView = new FluctAdView(
                        context,
                        "YOUR_FLUCT_GROUP_ID", "YOUR_FLUCT_UNIT_ID",
                        FluctAdSize.BANNER,
                        targeting,
                        listener);
                bannerView.addView(fluctAdView, layoutParams);
                // The only load request this adapter makes, so it runs once per view instance.
                fluctAdView.loadAd();
            }
        }

        @NonNull
        public final FluctAdView.Listener listener = new FluctAdView.Listener() {
            @Override
            public void onLoaded() {
                ((BannerView) host).resetLoadTimestamp();
            }

            @Override
            public void onFailedToLoad(@NonNull final FluctErrorCode fluctErrorCode) {
                Log.e("fluct", "" + fluctErrorCode.toString());
                ((BannerView) host).scheduleRetry(FluctBanner.this);
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onUnloaded() {
            }
        };
    }

    /**
     * The SDK setup block runs only when FiveAd.b() returns false. Each load creates a
     * FiveAdCustomLayout sized to the banner's measured width if none exists, and pause and
     * destroy both drop it.
     */
    public static class FiveBanner extends BannerAdapter {
        @NonNull
        public final Context context;
        @Nullable
        public FiveAdCustomLayout customLayout;

        public FiveBanner (@NonNull final BannerView bannerView,
                           @NonNull final LinearLayout.LayoutParams layoutParams,
                           @NonNull final AdConfig adConfig,
                           @NonNull final BannerHost host) {
            super(bannerView, layoutParams, adConfig, host);
            context = bannerView.getContext();
            if (!FiveAd.b()) {
                FiveAdConfig config = new FiveAdConfig("YOUR_FIVE_APP_ID");
                config.b = EnumSet.of(FiveAdFormat.CUSTOM_LAYOUT);
                config.c = false;
                FiveAd.a(context , config);
            }
            // Changes the layout params object shared with onVisibilityChanged.
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
        }

        public String getName() {
            return "five-banner";
        }

        /**
         * Does the same as destroy, so after a pause the next load builds a new layout.
         */
        @Override
        public void pause() {
            if (customLayout == null) return;
            bannerView.removeView(customLayout);
            customLayout = null;
        }

        @Override
        public void destroy() {
            if (customLayout == null) return;
            bannerView.removeView(customLayout);
            customLayout = null;
        }

        @Override
        public void resume() {
        }

        @Override
        public void load() {
            if (customLayout == null) {
                // getMeasuredWidth gives 0 before the banner has been measured; a banner measured
                // at 1080 px passes 1080.
                FiveAdCustomLayout layout = new FiveAdCustomLayout(
                        context,
                        adConfig.fiveSlotId,
                        bannerView.getMeasuredWidth());
                customLayout = layout;
                // Errors are reported to the SDK before being rethrown.
                try {
                    layout.c.d.x(false);
                } catch (Throwable error) {
                    m0_2.a(error);
                    throw error;
                }
                // The listener is attached before the layout joins the banner, and removeAllViews
                // clears whatever the previous adapter left behind.
                customLayout.setListener(listener);
                bannerView.removeAllViews();
                bannerView.addView(customLayout, layoutParams);
            }
            FiveAdCustomLayout layout = customLayout;
            try {
                // Runs on every load, for new and reused layouts alike, with the same
                // report-then-rethrow handling as above.
                layout.c.d.z(true);
            } catch (Throwable error) {
                m0_2.a(error);
                throw error;
            }
        }

        /**
         * b logs the error code and calls scheduleRetry; c calls resetLoadTimestamp; every other
         * callback is empty.
         */
        @NonNull
        public final FiveAdListener listener = new FiveAdListener() {
            @Override
            public void b(@NonNull final FiveAdInterface fiveAdInterface, @NonNull final ErrorCode errorCode) {
                Log.e("five", "" + errorCode.toString());
                ((BannerView) host).scheduleRetry(FiveBanner.this);
            }

            @Override
            public void c(@NonNull final FiveAdInterface fiveAdInterface) {
                ((BannerView) host).resetLoadTimestamp();
            }

            @Override
            public void a(@NonNull final FiveAdInterface fiveAdInterface) {

            }

            @Override
            public void d(@NonNull final FiveAdInterface fiveAdInterface) {

            }

            @Override
            public void e(@NonNull final FiveAdInterface fiveAdInterface) {

            }

            @Override
            public void f(@NonNull final FiveAdInterface fiveAdInterface) {

            }

            @Override
            public void g(@NonNull final FiveAdInterface fiveAdInterface) {

            }

            @Override
            public void h(@NonNull final FiveAdInterface fiveAdInterface) {

            }

            @Override
            public void i(@NonNull final FiveAdInterface fiveAdInterface) {

            }

            @Override
            public void j(@NonNull final FiveAdInterface fiveAdInterface) {

            }

            @Override
            public void k(@NonNull final FiveAdInterface fiveAdInterface) {

            }

            @Override
            public void l(@NonNull final FiveAdInterface fiveAdInterface) {

            }
        };
    }

    /**
     * Builds one AdLoader in the constructor, with an a_2 built from this adapter for native ads
     * and a listener that calls scheduleRetry on failure. load inflates a NativeAdView once, binds
     * the cached nativeAd if it is under an hour old, and asks for a new ad unless one is already
     * loading.
     */
    public static class AdmobNativeBanner extends BannerAdapter {
        @Nullable
        public NativeAdView nativeAdView;
        @NonNull
        public final AdLoader adLoader;
        @Nullable
        public NativeAd nativeAd;
        public long lastLoadedMillis = 0;

        public AdmobNativeBanner(@NonNull final BannerView bannerView, @NonNull final LinearLayout.LayoutParams layoutParams,
                @NonNull final AdConfig adConfig, @NonNull final BannerHost host) {
            super(bannerView, layoutParams, adConfig, host);
            // Runs on every construction of this adapter.
            MobileAds.initialize(bannerView.getContext());
            NativeAdOptions options = new NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build();
            com.google.android.gms.ads.AdListener listener = new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.e("admob", loadAdError.toString());
                    ((BannerView) host).scheduleRetry(AdmobNativeBanner.this);
                }
            };
            androidx.constraintlayout.core.state.a_2 adListener = new androidx.constraintlayout.core.state.a_2(this);
            adLoader = new AdLoader.Builder(bannerView.getContext(), adConfig.admobNativeId)
                    .forNativeAd(adListener)
                    .withAdListener(listener)
                    .withNativeAdOptions(options)
                    .build();
        }

        @Override
        public void finalize() throws Throwable {
            // nativeAd is released here rather than in destroy, so a cached ad survives destroy
            // and can be bound again by the next load.
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            super.finalize();
        }

        public String getName() {
            return "admob-native";
        }

        @Override
        public void pause() {

        }

        @Override
        public void destroy() {
            // Removes only the view; nativeAd and lastLoadedMillis stay for the next load.
            if (nativeAdView == null) return;
            nativeAdView.destroy();
            bannerView.removeView(nativeAdView);
            nativeAdView = null;
        }

        @Override
        public void resume() {
            // Example: a last load at t and a resume at t + 2 h sends a request unless one is in
            // flight; with lastLoadedMillis still 0, the first resume always requests.
            if (System.currentTimeMillis() - lastLoadedMillis > 60 * 60 * 1000 /*1 hour*/) {
                if (adLoader.isLoading()) return;
                AdRequest adRequest = new AdRequest.Builder().build();
                adLoader.loadAd(adRequest);
            }
        }

        @Override
        public void load() {
            if (nativeAdView == null) {
                // removeAllViews clears whatever the previous adapter left in the banner before
                // the inflated view is added.
                nativeAdView = (NativeAdView)View.inflate(bannerView.getContext(), R.layout.banner_admob_native_view, null);
                bannerView.removeAllViews();
                bannerView.addView(nativeAdView, layoutParams);
            }
            // Binds the cached ad at once when it is under an hour old, then still asks for a
            // fresh one.
            if (nativeAd != null && System.currentTimeMillis() - lastLoadedMillis < 60 * 60 * 1000 /*1 hour*/) {
                bindAd(nativeAd);
            }
            // isLoading prevents a second request from overlapping one already in flight.
            if (adLoader.isLoading()) return;
            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        }

        public final void bindAd(@NonNull final NativeAd nativeAd) {
            // Returns without binding while no view exists or the banner is not VISIBLE.
            if (nativeAdView == null) return;
            if (bannerView.getVisibility() != View.VISIBLE) return;

            com.google.android.gms.ads.nativead.MediaView mediaView = nativeAdView.findViewById(R.id.media_view);
            nativeAdView.setMediaView(mediaView);

            TextView textView = nativeAdView.findViewById(R.id.title);
            // Each text view is optional; one the layout lacks is skipped, and its asset is not
            // registered.
            if (textView != null) {
                textView.setText(nativeAd.getHeadline());
                nativeAdView.setHeadlineView(textView);
            }

            textView = nativeAdView.findViewById(R.id.description);
            if (textView != null) {
                textView.setText(nativeAd.getBody());
                nativeAdView.setBodyView(textView);
            }

            com.google.android.gms.ads.nativead.AdChoicesView adChoicesView = nativeAdView.findViewById(R.id.pr);
            nativeAdView.setAdChoicesView(adChoicesView);

            textView = nativeAdView.findViewById(R.id.cta);
            if (textView != null) {
                textView.setText(nativeAd.getCallToAction());
                nativeAdView.setCallToActionView(textView);
            }

            // setNativeAd comes last, after every asset view has been assigned.
            nativeAdView.setNativeAd(nativeAd);
        }
    }

    /**
     * Adds one AdMob AdView of size BANNER on the first load; every load sends a new request, and
     * failures go to scheduleRetry.
     */
    public static class AdmobBanner extends BannerAdapter {
        @Nullable
        public com.google.android.gms.ads.AdView adView;
        @NonNull
        public final com.google.android.gms.ads.AdListener adListener;

        public AdmobBanner(@NonNull final BannerView bannerView, @NonNull final LinearLayout.LayoutParams layoutParams,
                @NonNull final AdConfig adConfig, @NonNull final BannerHost host) {
            super(bannerView, layoutParams, adConfig, host);
            MobileAds.initialize(bannerView.getContext());
            adListener = new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.e("admob", loadAdError.toString());
                    ((BannerView) host).scheduleRetry(AdmobBanner.this);
                }
            };
            // Changes the layout params object shared with onVisibilityChanged.
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        }

        public String getName() {
            return "admob-banner";
        }

        @Override
        public void resume() {

        }

        @Override
        public void pause() {
            if (adView == null) return;
            adView.pause();
        }

        @Override
        public void destroy() {
            // After destroy the field is null, so the next load builds, sizes and adds a new
            // AdView.
            if (adView == null) return;
            adView.destroy();
            bannerView.removeView(adView);
            adView = null;
        }

        @Override
        public void load() {
            if (adView == null) {
                adView = new com.google.android.gms.ads.AdView(bannerView.getContext());
                adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                adView.setAdUnitId(adConfig.admobBannerId);
                adView.setAdListener(adListener);
                bannerView.addView(adView, layoutParams);
            }
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // Balances the adView.pause that pause calls when the banner was hidden, so refresh
            // continues after a load.
            adView.resume();
        }
    }

    /**
     * Holds the config keys and ad unit identifiers that the adapters read; every stored field is
     * final and must not be null.
     */
    static public class AdConfig {
        @NonNull public final String fiveSlotId;
        /**
         * primaryKey and fallbackKey are passed to remoteConfig.e, and the strings it returns
         * become the adapter names given to createAdapter.
         */
        @NonNull public final String primaryKey;
        @NonNull public final String fallbackKey;
        @NonNull public final String adgBannerLocationId;
        @NonNull public final String adgNativeLocationId;
        @NonNull public final String admobBannerId;
        @NonNull public final String admobNativeId;

        public AdConfig(@NonNull final String primaryKey, @NonNull final String fallbackKey,
                        @NonNull final String admobBannerId, @NonNull final String admobNativeId,
                        @NonNull final String facebookBannerPlacementId,
                        @NonNull final String fiveSlotId, @NonNull final String adgBannerLocationId, @NonNull final String adgNativeLocationId,
                        @NonNull final String adgBannerLocationIdForLowDpi,
                        @NonNull final String adg0Key, @NonNull final String adg1Key,
                        @NonNull final String adg2Key) {
            this.primaryKey = primaryKey;
            this.fallbackKey = fallbackKey;
            this.admobBannerId = admobBannerId;
            this.admobNativeId = admobNativeId;
            this.fiveSlotId = fiveSlotId;
            this.adgBannerLocationId = adgBannerLocationId;
            this.adgNativeLocationId = adgNativeLocationId;
        }
    }
}
