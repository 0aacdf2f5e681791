/* Stand-in for the Google Mobile Ads (AdMob) SDK: a native ad loader; no ad network is linked, so a
   load answers on the main thread with a placeholder native ad whose headline is 広告, or with a
   failure where the run sets it (standin.AdStandIn). */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import standin.AdStandIn;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public boolean isLoading() {
        return false;
    }

    public void loadAd(AdRequest request) {
        AdStandIn.answer(() -> {
            if (AdStandIn.fails("admob")) {
                if (builder.adListener != null) {
                    builder.adListener.onAdFailedToLoad(new LoadAdError());
                }
                return;
            }
            if (builder.nativeListener != null) {
                builder.nativeListener.onNativeAdLoaded(new NativeAd() {
                    @Override
                    public String getHeadline() {
                        return AdStandIn.WORD;
                    }

                    @Override
                    public String getBody() {
                        return "";
                    }

                    @Override
                    public String getCallToAction() {
                        return "";
                    }

                    @Override
                    public void destroy() {
                    }
                });
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
