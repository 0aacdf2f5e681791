/*
 * Wraps a receiver and two arguments in one Runnable and, when run, forwards them to the call that
 * the integer kind selects. The three fields stay untyped until run(), where each branch casts
 * them to the types its target needs. A wrong pairing of kind and values therefore fails with
 * ClassCastException only when the task executes, not when it is built. Two secondary constructors
 * fix kinds 21 and 18 and route their parameters into the slots those branches read. Kinds 22 to
 * 28 and up do more than forward: they add exception handling, list copying, pair unpacking or
 * listener dispatch.
 */
package androidx.room

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.webkit.ValueCallback
import android.widget.ImageView

import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.futures.SettableFuture

import com.amazon.device.ads.DtbOmSdkSessionManager
import com.applovin.exoplayer2.h.m_2
import com.applovin.exoplayer2.h.q_2
import com.applovin.exoplayer2.tasks.n_2
import com.applovin.exoplayer2.v_2
import com.applovin.impl.sdk.network.i_2
import com.applovin.impl.sdk.utils.l_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.sdk.AppLovinPostbackListener
import com.appsflyer.internal.AFb1xSDK
import com.appsflyer.internal.AFc1pSDK
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.login.a0_2
import com.google.android.exoplayer2.c0_2
import com.google.android.exoplayer2.k1_2
import com.google.android.exoplayer2.p0_2
import com.google.android.exoplayer2.r1_2
import com.google.common.collect.ImmutableList
import com.google.common.collect.f0_2
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose

import app.callback.p_2

import n3.o_2
import n3.t_2

/**
 * The primary constructor does no checking, so a caller must supply objects whose runtime types
 * match the casts of the branch chosen by kind.
 */
class RunnableTask public constructor(@JvmField val owner: Any?, @JvmField val arg: Any?, @JvmField val arg2: Any?, @JvmField val kind: Int) : Runnable {

	/**
	 * The throwable goes into arg2 and the string into arg; branch 21 reads them back from those
	 * slots and passes the throwable before the string.
	 */
	constructor(owner: AFc1pSDK?, arg2: Throwable?, arg: String?) : this(owner, arg, arg2, 21)

	/**
	 * The string parameter comes first here, but it is stored in arg; branch 18 then passes it
	 * ahead of owner to l_2.c.
	 */
	constructor(arg: String?, owner: com.applovin.impl.sdk.n_2?, arg2: ImageView?) : this(owner, arg, arg2, 18)

	@Suppress("UNCHECKED_CAST")
	override fun run() {
		// Kinds 0 through 27 are matched explicitly; every other value, including negatives, falls
		// to the final else branch.
		when (kind) {
			0 -> QueryInterceptorDatabase.f(owner as QueryInterceptorDatabase, arg as String, arg2 as Array<Any?>)
			1 -> QueryInterceptorDatabase.l(owner as QueryInterceptorDatabase, arg as String, arg2 as List<Any?>)
			2 -> WorkerUpdater.c(owner as SettableFuture<*>, arg as WorkManagerImpl, arg2 as WorkRequest)
			3 -> com.amazon.aps.ads.util.adview.d_2.a(owner as com.amazon.aps.ads.util.adview.d_2, arg as String, arg2 as ValueCallback<Any?>)
			4 -> DtbOmSdkSessionManager.c(owner as DtbOmSdkSessionManager, arg as View, arg2 as FriendlyObstructionPurpose)
			5 -> com.applovin.exoplayer2.b.g_2.a_2.h(owner as com.applovin.exoplayer2.b.g_2.a_2, arg as v_2, arg2 as com.applovin.exoplayer2.c.h_2)
			6 -> com.applovin.exoplayer2.d.g_2.a_2.a(owner as com.applovin.exoplayer2.d.g_2.a_2, arg as com.applovin.exoplayer2.d.g_2, arg2 as Exception)
			7 -> q_2.a_2.c(owner as q_2.a_2, arg as q_2, arg2 as m_2)
			8 -> n_2.a_2.i(owner as n_2.a_2, arg as v_2, arg2 as com.applovin.exoplayer2.c.h_2)
			9 -> com.applovin.impl.adview.d_2.b(owner as i_2, arg as AppLovinPostbackListener, arg2 as com.applovin.impl.sdk.n_2)
			10 -> com.applovin.impl.mediation.d.b.a(owner as com.applovin.impl.mediation.d.b, arg as com.applovin.impl.mediation.b.h_2, arg2 as com.applovin.impl.mediation.b.g_2.a_2)
			11 -> com.applovin.impl.privacy.a.c_2.f(owner as com.applovin.impl.privacy.a.c_2, arg as Activity, arg2 as com.applovin.impl.privacy.a.c_2.a_2)
			12 -> com.applovin.impl.privacy.a.i_2.c(owner as com.applovin.impl.privacy.a.i_2, arg as com.applovin.impl.privacy.a.e_2, arg2 as Activity)
			13 -> com.applovin.impl.sdk.a.b.f(owner as com.applovin.impl.sdk.a.b, arg as View, arg2 as List<Any?>)
			14 -> com.applovin.impl.sdk.a.b.b(owner as com.applovin.impl.sdk.a.b, arg as String, arg2 as Runnable)
			15 -> com.applovin.impl.sdk.b.b.d(owner as com.applovin.impl.sdk.b.b, arg as com.applovin.impl.sdk.ad.e_2, arg2 as Runnable)
			16 -> com.applovin.impl.sdk.network.f_2.a(owner as com.applovin.impl.sdk.network.f_2, arg as com.applovin.impl.sdk.network.h_2, arg2 as AppLovinPostbackListener)
			// Kinds 17 and 18 share owner and target types but call different methods with
			// different argument orders.
			17 -> l_2.f(owner as com.applovin.impl.sdk.n_2, arg as Bitmap, arg2 as ImageView)
			18 -> l_2.c(arg as String, owner as com.applovin.impl.sdk.n_2, arg2 as ImageView)
			19 -> com.applovin.impl.sdk.utils.m_2.z(owner as MaxAdReviewListener, arg as String, arg2 as MaxAd)
			20 -> AFb1xSDK.a(owner as AFb1xSDK, arg as Context, arg2 as Intent)
			21 -> AFc1pSDK.a(owner as AFc1pSDK, arg2 as Throwable, arg as String)
			22 -> {
				val handler = owner as com.facebook.login.a_2
				val request = arg as com.facebook.login.m_2
				val bundle = arg2 as Bundle
				// A FacebookException from i, or from the first call to n, lands in the catch,
				// which calls n again with a null bundle and the exception.
				try {
					handler.i(bundle, request)
					handler.n(request, bundle, null)
				} catch (e: FacebookException) {
					handler.n(request, null, e)
				}
			}

			23 -> {
				val handler = owner as a0_2
				val request = arg as com.facebook.login.m_2
				val bundle = arg2 as Bundle
				try {
					handler.i(bundle, request)
					handler.o(bundle, request)
				} catch (e: FacebookServiceException) {
					val requestError = e.a()
					handler.n(
						request,
						requestError.d,
						requestError.a(),
						requestError.b.toString()
					)
				} catch (ex: FacebookException) {
					// General failures pass only the exception message; the second and fourth
					// arguments are null.
					handler.n(request, null, ex.message, null)
				}
			}
			24 -> {
				val builder = owner as k1_2
				val realBars = arg as f0_2<t_2>
				val newAdResponse = arg2 as t_2
				// The list is copied into translator.b as an ImmutableList, replacing any earlier
				// contents.
				val bars = realBars.E()
				val playbackStateHolder = builder.c as l2.q_2
				val dataSpec = playbackStateHolder.g
				val translator = playbackStateHolder.d
				translator.b = ImmutableList.q(bars)
				// With an empty list, e and f keep their previous values; otherwise the first
				// element and newAdResponse are stored together.
				if (!bars.isEmpty()) {
					translator.e = bars.get(0)
					translator.f = newAdResponse
				}
				// create only if missing
				if (translator.d == null) {
					// Built from dataSpec and translator's current b, e and a, and then reused by
					// later runs that find d set.
					translator.d = p_2.b(dataSpec, translator.b, translator.e,
					translator.a)
				}
				translator.d(dataSpec.g())
			}

			// Kinds 25 and 26 unpack the pair the same way, first as an Int index and second as
			// t_2; a null first element makes the Int cast throw.
			25 -> {
				val proxy = owner as android.support.v4.media.m_2
				val pair = arg as Pair<*, *>
				val adResponse = arg2 as o_2
				val callback = (proxy.b as r1_2).h
				val assetIndex = pair.first as Int
				val mediaAssets = pair.second as t_2
				(callback as l2.q_2).h(assetIndex, mediaAssets, adResponse)
			}
			26 -> {
				val proxy = owner as android.support.v4.media.m_2
				val pair = arg as Pair<*, *>
				val exception = arg2 as Exception
				val callback = (proxy.b as r1_2).h
				val assetIndex = pair.first as Int
				val mediaAssets = pair.second as t_2
				(callback as l2.q_2).i(assetIndex, mediaAssets, exception)
			}
			27 -> {
				val proxy = owner as android.support.v4.media.m_2
				val playerMessage = arg as p0_2
				val looper = arg2 as o2.i_2
				val player = proxy.b as c0_2
				// static read kept for class initialization
				c4.c0_2.a
				val listener = player.a.p as l2.q_2
				// The same event value becomes the first argument to r and is also wrapped, along
				// with the message and looper, in the object passed as its third argument.
				val event = listener.q()
				listener.r(event, 1009, androidx.constraintlayout.core.state.b(event, playerMessage, looper, 0))
			}
			else -> {
				val proxy = owner as p2.m_2
				val listenerAndKey = arg as p2.n_2
				val exception = arg2 as Exception
				// The proxy's a and b are passed ahead of the exception to i on the arg object.
				listenerAndKey.i(proxy.a, proxy.b, exception)
			}
		}

	}
}
