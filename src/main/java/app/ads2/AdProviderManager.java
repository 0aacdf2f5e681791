/*
 * Chooses an ad provider from the primary and secondary names in Firebase Remote Config, creates
 * it by name, and either hands it to an attached BannerProvider$BannerView or loads it into a
 * bound view. updateProvider makes the choice on construction, attachView and bindView, and
 * setProviderInternal applies it. Every provider it creates reports back through this object's
 * listener methods, which forward offsets to the bound listener and post tasks on the main thread.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.google.common.base.Supplier;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import info.selvatia.android.inputmethod.japanese.view.BannerProvider$BannerView;

import java.lang.ref.WeakReference;

/**
 * 利用する広告プロバイダのSDK認証、インタスタンスの作成、切り替え管理を行う
 * 
 */
public final class AdProviderManager implements AdProviderListener {
  public final Context context;
  /**
   * Must yield a FirebaseRemoteConfig, since each use casts its result.
   */
  public final Supplier providerConfigSupplier;
  public final AdConfig2 providerConfig;
  /**
   * Set by bindView; when no banner view is attached, a newly chosen provider loads with this
   * view's context.
   */
  public WeakReference<View> viewRef;
  public WeakReference<BannerProvider$BannerView> bannerViewRef;

  public AdProvider currentProvider;
  public AdProviderListener providerListener;
  public boolean sticky;
  /**
   * Milliseconds compared with the clock in updateProvider; 0 turns off the one-hour switch back
   * to the primary.
   */
  public long lastLoadTime = 0;

  public final Handler handler;

  public AdProviderManager(
      final Context context,
      final Supplier providerConfigSupplier,
      final AdConfig2 providerConfig,
      final boolean sticky) {
    this.context = context;
    this.providerConfigSupplier = providerConfigSupplier;
    this.providerConfig = providerConfig;
    this.sticky = sticky;
    this.handler = new Handler(Looper.getMainLooper());

    this.updateProvider(providerConfigSupplier, providerConfig);
  }

  public void attachView(final BannerProvider$BannerView bannerView) {
    this.bannerViewRef = new WeakReference<>(bannerView);
    // Re-running the choice now routes the provider to the banner view rather than loading it.
    this.updateProvider(this.providerConfigSupplier, this.providerConfig);
  }

  public void bindView(
      final View adView,
      final AdProviderListener listener,
      final Supplier providerConfigSupplier) {
    // Runs before viewRef changes, so a load inside setProviderInternal uses any previous view;
    // the load2 call below covers the new one.
    this.updateProvider(providerConfigSupplier, this.providerConfig);

    viewRef = new WeakReference<>(adView);
    providerListener = listener;

    final AdProvider provider = this.currentProvider;
    if (provider == null) {
      return;
    }

    provider.load2(adView.getContext());
  }

  /**
   * Releases the provider but keeps it as currentProvider, so a later updateProvider can reuse it
   * instead of recreating it.
   */
  public void reset() {
    this.providerListener = null;
    this.viewRef = null;
    final AdProvider provider = this.currentProvider;
    if (provider == null) {
      return;
    }
    provider.release();
  }

  @Override
  public void onProviderReady(final AdProvider provider) {
    final Handler _handler = this.handler;
    // Posts two tasks for the reporting provider on the main thread: code 0 at once and code 1
    // after 5000 ms.
    _handler.post(new AdTask(this, provider, 0));
    _handler.postDelayed(new AdTask(this, provider, 1), 5000);
  }

  @Override
  public void onOffsetChanged(final int offset) {
    if (providerListener != null) {
      providerListener.onOffsetChanged(offset);
    }

    if (this.sticky) {
      return;
    }
    final AdConfig2 providerConfig = this.providerConfig;
    if (providerConfig == null) {
      return;
    }
    final Supplier providerSupplier = this.providerConfigSupplier;
    if (providerSupplier == null) {
      return;
    }

    final String supplyProviderName =
        ((FirebaseRemoteConfig) providerSupplier.get()).getString(providerConfig.primaryProviderKey);
    final AdProvider provider = currentProvider;
    final String currentProviderName = provider != null ? provider.getName() : null;
    // When the current provider is already the remote primary, lastLoadTime goes back to 0.
    if (TextUtils.equals(currentProviderName, supplyProviderName)) {
      lastLoadTime = 0;
    }
  }

  public AdProvider createProvider(final String providerName, final AdConfig2 providerConfig) {
    // Matching ignores case: "AdMob-Banner" becomes "admob-banner" and yields an
    // AdmobBannerAdapter; any unrecognised name falls back to AdgBannerAdapter.
    final String providerNameLC = providerName.toLowerCase();

    if (TextUtils.equals(providerNameLC, "adg-banner")) {
      return new AdgBannerAdapter(context, providerConfig, this);
    } else if (TextUtils.equals(providerNameLC, "adg-native")) {
      return new AdgNativeAdapter(context, providerConfig, this);
    } else if (TextUtils.equals(providerNameLC, "aps-banner")) {
      return new ApsBannerAdapter(context, providerConfig, this);
    } else if (TextUtils.equals(providerNameLC, "applovin-banner")) {
      return new ApplovinBannerProvider(context, providerConfig, this);
    } else if (TextUtils.equals(providerNameLC, "applovin-native")) {
      return new ApplovinNativeProvider(context, providerConfig, this);
    } else if (TextUtils.equals(providerNameLC, "five-banner")) {
      return new FiveBannerProvider(context, providerConfig, this);
    } else if (TextUtils.equals(providerNameLC, "admob-banner")) {
      return new AdmobBannerAdapter(context, providerConfig, this);
    } else if (TextUtils.equals(providerNameLC, "admob-native")) {
      return new AdmobNativeAdapter(context, providerConfig, this);
    } else {
      return new AdgBannerAdapter(context, providerConfig, this);
    }
  }

  public void updateProvider(
      final Supplier providerConfigSupplier,
      final AdConfig2 providerConfig) {
    final String providerName1 =
        ((FirebaseRemoteConfig) providerConfigSupplier.get()).getString(providerConfig.primaryProviderKey);
    final String providerName2 =
        ((FirebaseRemoteConfig) providerConfigSupplier.get()).getString(providerConfig.secondaryProviderKey);

    final AdProvider currentProvider = this.currentProvider;
    final String currentProviderName =
        currentProvider != null ? currentProvider.getName() : null;
    AdProvider supplyProvider = null;

    // Sticky mode selects no provider and passes null on.
    if (this.sticky) {
      supplyProvider = null;
    } else {
      // Only the primary is ever created here; the secondary is kept only when it is already
      // current, and a current provider matching neither name, including none, is replaced by a
      // new primary.
      if (TextUtils.equals(currentProviderName, providerName1) ||
          TextUtils.equals(currentProviderName, providerName2)) {
        if (TextUtils.equals(currentProviderName, providerName2)) {
          // Return to the primary provider after an hour on the secondary one.
          if (lastLoadTime > 0 && (System.currentTimeMillis() - lastLoadTime > 3600 * 1000)) {
            // Example: lastLoadTime set 3,700,000 ms ago exceeds 3600 * 1000 = 3,600,000 ms, so a
            // fresh primary replaces the secondary.
            supplyProvider = this.createProvider(providerName1, providerConfig);
          } else {
            supplyProvider = this.currentProvider;
          }
        } else {
          supplyProvider = this.currentProvider;
        }
      } else {
        supplyProvider = this.createProvider(providerName1, providerConfig);
      }
    }

    setProviderInternal(supplyProvider);
  }

  /**
   * A live banner view only receives the provider; otherwise a replaced provider is released and
   * the new one loads into the bound view's context if there is one. currentProvider is updated
   * either way.
   */
  public void setProviderInternal(final AdProvider provider) {
    final WeakReference<BannerProvider$BannerView> weakReference = this.bannerViewRef;
    if (weakReference != null && weakReference.get() != null) {
      bannerViewRef.get().setProvider(provider);
    } else {
      final AdProvider adProvider2 = this.currentProvider;
      if (adProvider2 != null && adProvider2 != provider) {
        adProvider2.release();
      }
      if (provider != null) {
        final WeakReference<View> viewRef = this.viewRef;
        if (viewRef != null && viewRef.get() != null) {
          provider.load2(viewRef.get().getContext());
        }
      }
    }
    this.currentProvider = provider;
  }
}
