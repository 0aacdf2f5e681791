/*
 * Bundles a deferred call into a Runnable: the kind fixed at construction picks which operation
 * run performs on target, with arg as its single input. Most kinds only cast both values and hand
 * them to a static helper of another class. The inline branches close a banner web view and answer
 * through a callback, report an error and rerun a method, rebuild and apply a refreshed access
 * token, or queue an app event and decide whether to flush. Because every cast happens inside run,
 * the caller must pair each kind with matching target and arg types before handing the runnable to
 * whatever thread executes it.
 */
package com.applovin.impl.privacy.actions

import errors.ErrorReporter

import events.PredictionEventLogger

import android.adservices.topics.GetTopicsRequest
import android.app.Activity
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.aa_2
import com.applovin.impl.sdk.ad_2
import com.applovin.impl.sdk.ae
import com.applovin.impl.sdk.e.q_2
import com.applovin.impl.sdk.m_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener
import com.applovin.impl.sdk.u_2
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.mediation.adapters.NimbusMediationAdapter
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.applovin.sdk.AppLovinPostbackListener
import com.criteo.publisher.Bid
import com.criteo.publisher.BidResponseListener
import com.criteo.publisher.advancednative.CriteoNativeAd
import com.criteo.publisher.advancednative.CriteoNativeLoader
import com.criteo.publisher.logging.LogMessage
import com.criteo.publisher.n_2
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.FlushReason
import com.facebook.d0_2
import com.facebook.e0_2
import com.facebook.v_2
import com.safedk.android.internal.partials.AppLovinNetworkBridge

import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.TimeUnit

class k constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?
) : Runnable {

    override fun run() {
        when(this.kind) {
            // Kinds 0 to 22 and 25 use nullable casts and pass both values straight to a static
            // method, so a null target or arg reaches the helper unchanged.
            0 -> {
                c_2.h(
                    this.target as c_2?,
                    this.arg as Activity?
                )
            }
            1 -> {
                AppLovinAdServiceImpl.a((this.target as AppLovinAdServiceImpl?), (this.arg as com.applovin.impl.adview.activity.b.a_2?))
            }
            2 -> {
                com.applovin.impl.sdk.a.b.a((this.target as com.applovin.impl.sdk.a.b?), (this.arg as WebView?))
            }
            3 -> {
                com.applovin.impl.sdk.a.b.g((this.target as com.applovin.impl.sdk.a.b?), (this.arg as String?))
            }
            4 -> {
                aa_2.a((this.target as aa_2?), (this.arg as GetTopicsRequest?))
            }
            5 -> {
                ad_2.b((this.target as ad_2?), (this.arg as WeakReference<*>?))
            }
            6 -> {
                ae.a((this.target as ae?), (this.arg as WebView?))
            }
            7 -> {
                ae.c((this.target as ae?), (this.arg as String?))
            }
            8 -> {
                q_2.a((this.target as q_2?), (this.arg as Runnable?))
            }
            9 -> {
                com.applovin.impl.sdk.j_2.h((this.target as com.applovin.impl.sdk.j_2?), (this.arg as View?))
            }
            10 -> {
                m_2.a((this.target as m_2?), (this.arg as Activity?))
            }
            11 -> {
                m_2.d((this.target as m_2?), (this.arg as String?))
            }
            12 -> {
                com.applovin.impl.sdk.nativeAd.e_2.a((this.target as com.applovin.impl.sdk.nativeAd.e_2?), (this.arg as AppLovinNativeAdImpl?))
            }
            13 -> {
                u_2.a((this.target as u_2?), (this.arg as Long?))
            }
            14 -> {
                com.applovin.impl.sdk.utils.f_2.a((this.target as com.applovin.impl.sdk.utils.f_2?), (this.arg as Runnable?))
            }
            15 -> {
                com.applovin.impl.sdk.utils.m_2.D((this.target as AppLovinAdVideoPlaybackListener?), (this.arg as AppLovinAd?))
            }
            16 -> {
                com.applovin.impl.sdk.utils.m_2.j((this.target as AppLovinAdClickListener?), (this.arg as AppLovinAd?))
            }
            17 -> {
                com.applovin.impl.sdk.utils.m_2.H((this.target as AppLovinNativeAdEventListener?), (this.arg as AppLovinNativeAd?))
            }
            18 -> {
                com.applovin.impl.sdk.utils.m_2.B((this.target as AppLovinAdDisplayListener?), (this.arg as String?))
            }
            19 -> {
                com.applovin.impl.sdk.utils.m_2.N((this.target as AppLovinPostbackListener?), (this.arg as String?))
            }
            20 -> {
                com.applovin.impl.sdk.utils.m_2.Q((this.target as AppLovinNativeAdLoadListener?), (this.arg as AppLovinError?))
            }
            21 -> {
                AppLovinAdapterAdViewListener.a((this.target as AppLovinAdapterAdViewListener?), (this.arg as AppLovinAd?))
            }
            22 -> {
                NimbusMediationAdapter.NimbusAdapterAdViewListener.a((this.target as NimbusMediationAdapter.NimbusAdapterAdViewListener?), (this.arg as AppLovinAd?))
            }
            // Unlike the delegating kinds, target is cast as non-null, so a null target throws,
            // while a null bid is passed through to onResponse.
            23 -> {
                (this.target as BidResponseListener).onResponse(this.arg as Bid?)
            }
            24 -> {
                with(this.target as n_2) {
                    // arg is the close callback; it receives either a success object or an error
                    // carrying a message and the action name "close".
                    val onResult = this@k.arg as Function1<Any, Unit>
                    // The outcome depends on the ordinal of f: 0 and 3 are refused, 1 reports
                    // success and then blanks the web view, and 2 reattaches the view; any other
                    // ordinal leaves the callback uncalled.
                    when (this.f.ordinal) {
                        0 -> onResult.invoke(com.criteo.publisher.adview.e_2("Can't close in loading state", "close"))
                        1 -> {
                            onResult.invoke(com.criteo.publisher.adview.f_2.a)
                            AppLovinNetworkBridge.webviewLoadUrl(this.i, "about:blank")
                        }
                        2 -> {
                            try {
                                // A detached view is reported as an error without touching the
                                // view hierarchy.
                                if (!this.i.isAttachedToWindow) {
                                    onResult.invoke(com.criteo.publisher.adview.e_2("View is detached from window", "close"))
                                } else {
                                    (this.i.parent as ViewGroup).removeView(this.i)
                                    val parentContainer = this.i.parentContainer
                                    // The view is added back with the exact width and height of
                                    // the view in m, so a 320x50 view there yields a 320x50
                                    // layout, and that view is then removed, leaving i in its
                                    // place.
                                    parentContainer.addView(this.i, ViewGroup.LayoutParams(((this.m.value as View).width), ((this.m.value as View).height)))
                                    parentContainer.removeView(this.m.value as View)
                                    this.i.addOnLayoutChangeListener(com.criteo.publisher.m_2(this))
                                    // l may be null; when set it is dismissed before success is
                                    // reported.
                                    this.l?.dismiss()
                                    onResult.invoke(com.criteo.publisher.adview.f_2.a)
                                }
                            } catch (throwable: Throwable) {
                                // Any throwable in the reattach path, including a parent that is
                                // not a ViewGroup, is logged at error level with the container's
                                // banner ad unit and turned into a failure result, so the callback
                                // still fires exactly once.
                                this.h.c(
                                    LogMessage(
                                        Log.ERROR, "BannerView(${this.i.parentContainer?.bannerAdUnit}) failed to close", throwable
                                    )
                                )
                                onResult.invoke(com.criteo.publisher.adview.e_2("Banner failed to close", "close"))
                            }
                        }
                        3 -> onResult.invoke(com.criteo.publisher.adview.e_2("Can't close in hidden state", "close"))
                    }
                }
            }
            25 -> {
                CriteoNativeLoader.b((this.target as CriteoNativeLoader?), (this.arg as CriteoNativeAd?))
            }
            26 -> {
                // arg is reported to ErrorReporter before a() is called on the target.
                with(target as com.facebook.i_2) {
                    ErrorReporter.report(this@k.arg)
                    a()
                }
            }
            27 -> {
                // Each stored pair is settled by calling its first element's a with its second,
                // before any token handling starts.
                for (pair in (this.target as ArrayList<Pair<v_2, e0_2>>)) {
                    val first = pair.first
                    first.a(pair.second)
                }
                val requests: d0_2 = this.arg as d0_2
                // Every request in d is handled on its own, and its lock flag is cleared in
                // finally even when building or setting the token throws.
                for (request in requests.d) {
                    val callback = request as com.facebook.f_2
                    val previousToken = callback.b
                    val refreshResult = callback.a
                    val permissionsCallSucceeded = callback.c
                    val permissions = callback.d
                    val declinedPermissions = callback.e
                    val expiredPermissions = callback.f
                    val tokenManager = callback.g
                    val aTULock = tokenManager.d
                    val token = refreshResult.a
                    val expiresSeconds = refreshResult.c
                    val dataAccessExpirationTime = refreshResult.e as Long?
                    val graphDomain = refreshResult.b
                    try {
                        val fS = com.facebook.i_2.f
                        // Nothing is replaced when there is no current token.
                        if (fS.getInstance().c != null) {
                            // Besides matching identity, some change must be present: a successful
                            // permissions call, a new token string or a non-zero expiry; otherwise
                            // the current token is left as is.
                            val currentAccessToken = fS.getInstance().c
                            // Only replaces the token if it still belongs to the same user instance.
                            if (currentAccessToken?.i === previousToken.i &&
                                (permissionsCallSucceeded.get() || token != null || expiresSeconds != 0)) {
                                // Expiry precedence: an absolute c in seconds wins, then a
                                // relative d added to the current time, then the previous expiry;
                                // c = 5000 gives Date(5000000), and d = 3600 gives one hour from
                                // now.
                                var expirationDate = previousToken.a
                                if (refreshResult.c != 0) {
                                    expirationDate = Date(refreshResult.c * 1000L)
                                } else if (refreshResult.d != 0) {
                                    val time = Date().time
                                    expirationDate = Date(refreshResult.d * 1000L + time)
                                }
                                // Fields not refreshed come from the previous token: the token
                                // string when null, all three permission sets when the permissions
                                // call failed, the data access expiry when absent and the graph
                                // domain when null; the refresh time is always now.
                                val accessToken = com.facebook.b(
                                    token ?: previousToken.e,
                                    previousToken.h,
                                    previousToken.i,
                                    if (permissionsCallSucceeded.get()) permissions else previousToken.b,
                                    if (permissionsCallSucceeded.get()) declinedPermissions else previousToken.c,
                                    if (!permissionsCallSucceeded.get()) previousToken.d else expiredPermissions,
                                    previousToken.f,
                                    expirationDate,
                                    Date(),
                                    if (dataAccessExpirationTime != null) Date(dataAccessExpirationTime * 1000L) else previousToken.j,
                                    graphDomain ?: previousToken.k
                                )

                                fS.getInstance().c(accessToken, true)
                            }
                        }
                    } finally {
                        // Clearing the flag here means it is reset for every request, whether or
                        // not the token was replaced.
                        aTULock.set(false)
                    }
                }
            }
            else -> {
                // Every kind above 27 or below 0 lands here and expects an AccessTokenAppIdPair
                // target and an AppEvent arg.
                val store = this.target as AccessTokenAppIdPair
                val appEvent = this.arg as AppEvent
                val collection = com.facebook.appevents.f_2.a
                // The event is added while holding the collection's lock; when e returns null for
                // the key, the event is dropped.
                synchronized(collection) {
                    collection.e(store)?.a(appEvent)
                }
                PredictionEventLogger.ensureInitialized()
                // When d() returns more than 100, such as 101, a flush starts at once with
                // EVENT_THRESHOLD; otherwise a flush may be scheduled instead.
                if (com.facebook.appevents.f_2.a.d() > 100) {
                    com.facebook.appevents.f_2.a(FlushReason.EVENT_THRESHOLD)
                } else if (com.facebook.appevents.f_2.c == null) {
                    // Checking c for null first means no second delayed task is scheduled while
                    // one is stored there; a new one runs after 15 seconds.
                    com.facebook.appevents.f_2.c = com.facebook.appevents.f_2.b.schedule(com.facebook.appevents.f_2.d, 15L, TimeUnit.SECONDS)
                }
            }
        }
    }

}
