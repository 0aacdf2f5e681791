/*
 * Receives calls made on a dynamic proxy and turns ad-network callback names into calls on the
 * mediation's listener, picking a set of names by the handlerType fixed at construction. Types 0
 * and 1 cover loading: a successful load marks the mediation ready and not loading, a failed load
 * clears loading, and open and close events are relayed; type 1 also keeps the loaded ad object.
 * Any other type handles only full-screen dismissal and show failure, and both end in
 * onCloseInterstitial. Unmatched names are only logged, and every call returns null.
 */
package com.socdm.d.adgeneration.mediation;

import com.socdm.d.adgeneration.utils.LogUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

@SuppressWarnings("unused")
public final class InterstitialListenerHandler implements InvocationHandler {

    public final GADAdMobInterstitialMediation   mediation;
    /**
     * Picks which set of names invoke recognises; every value other than 0 and 1 uses the
     * full-screen set.
     */
    public               int                     handlerType = 0;

    public InterstitialListenerHandler(GADAdMobInterstitialMediation mediation) {
        this(mediation, 0);
    }

    public InterstitialListenerHandler(GADAdMobInterstitialMediation mediation, int handlerType) {
        this.handlerType = handlerType;
        this.mediation = mediation;
    }

    /**
     * Only the argument's static type matters: a reference typed as Object rather than
     * com.facebook.a_2 selects handler type 1, and the value itself is discarded.
     */
    public InterstitialListenerHandler(GADAdMobInterstitialMediation mediation, Object unused) {
        this(mediation, 1);
    }

    public InterstitialListenerHandler(GADAdMobInterstitialMediation mediation, com.facebook.a_2 unused) {
        this(mediation, 2);
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        switch (this.handlerType) {
            case 0:
                String name1 = method.getName();
                LogUtils.d(String.format("%s called.", name1));
                switch (name1) {
                    case "onAdLoaded":
                        // Ready and loading are updated before onReceiveAd, so the listener
                        // already sees the ad as ready when it is notified.
                        GADAdMobInterstitialMediation.setReady(this.mediation, true);
                        GADAdMobInterstitialMediation.setLoading(this.mediation, false);
                        this.mediation.listener.onReceiveAd();
                        break;
                    case "onAdFailedToLoad":
                        // The error text comes from the second argument only when exactly two
                        // arguments arrive; with any other count the failure is still reported,
                        // just without a message.
                        if (args != null && args.length == 2) {
                            LogUtils.d((String) args[1]);
                        }

                        GADAdMobInterstitialMediation.setLoading(this.mediation, false);
                        this.mediation.listener.onFailedToReceiveAd();
                        break;
                    case "onAdOpened":
                        this.mediation.listener.onShowInterstitial();
                        break;
                    // Leaving the application is reported as a click; only type 0 recognises this
                    // name.
                    case "onAdLeftApplication":
                        this.mediation.listener.onClickAd();
                        break;
                    case "onAdClosed":
                        this.mediation.listener.onCloseInterstitial();
                }

                return null;
            case 1:
                String name2 = method.getName();
                LogUtils.d(String.format("%s called.", name2));
                switch (name2) {
                    case "onAdLoaded":
                        if (args != null && args.length == 1) {
                            // The single argument of onAdLoaded is stored as the mediation's
                            // interstitial ad; with any other argument count the store is skipped
                            // but the load is still reported.
                            GADAdMobInterstitialMediation.setInterstitialAd(this.mediation, args[0]);
                        }

                        GADAdMobInterstitialMediation.setReady(this.mediation, true);
                        GADAdMobInterstitialMediation.setLoading(this.mediation, false);
                        this.mediation.listener.onReceiveAd();
                        break;
                    case "onAdFailedToLoad":
                        if (args != null && args.length == 2) {
                            LogUtils.d((String) args[1]);
                        }

                        GADAdMobInterstitialMediation.setLoading(this.mediation, false);
                        this.mediation.listener.onFailedToReceiveAd();
                        break;
                    case "onAdOpened":
                        this.mediation.listener.onShowInterstitial();
                        break;
                    case "onAdClosed":
                        this.mediation.listener.onCloseInterstitial();
                }

                return null;
            default:
                String name = method.getName();
                LogUtils.d(String.format("%s called.", name));
                byte index = -1;
                // The hash is checked first, then equals confirms the name, so a different name
                // with the same hash leaves index at -1 and calls nothing.
                switch (name.hashCode()) {
                    case -1884173657:
                        if (name.equals("onAdFailedToShowFullScreenContent")) {
                            index = 0;
                        }
                        break;
                    case -122533257:
                        if (name.equals("onAdDismissedFullScreenContent")) {
                            index = 1;
                        }
                }

                switch (index) {
                    // A show failure logs its message and then falls through, so it closes the
                    // interstitial just as a dismissal does.
                    case 0:
                        if (args != null && args.length == 2) {
                            LogUtils.d((String) args[1]);
                        }
                        // falls through
                    case 1:
                        this.mediation.listener.onCloseInterstitial();
                }

                return null;
        }
    }
}
