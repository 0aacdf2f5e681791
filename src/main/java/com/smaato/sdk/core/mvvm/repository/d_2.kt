package com.smaato.sdk.core.mvvm.repository

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
import com.amazon.device.ads.DTBAdResponse
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.play.core.assetpacks.p0_2
import com.google.common.base.Optional
import com.google.protobuf.s3_2
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.smaato.sdk.core.util.Intents
import com.smaato.sdk.core.util.fi.Consumer
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter
import com.smaato.sdk.nativead.view.RendererHelper
import com.smaato.sdk.rewarded.EventListener
import com.smaato.sdk.rewarded.RewardedRequestError
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker
import com.smaato.sdk.video.vast.tracking.VastErrorTracker
import com.smaato.sdk.video.vast.widget.element.VastElementView
import com.socdm.d.adgeneration.ADGConsts
import com.socdm.d.adgeneration.utils.LogUtils
import com.socdm.d.adgeneration.wipe.ADGWipe
import app.ads2.ApsBannerAdapter
import app.onboarding.PageEnableFragment
import app.rating.RatingDialogFragment
import config.RemoteConfig
import info.selvatia.android.inputmethod.japanese.AppFirebaseManager
import info.selvatia.android.inputmethod.japanese.R
import info.selvatia.android.inputmethod.japanese.theme.ThemeUploadCallback
import info.selvatia.android.inputmethod.japanese.worker.StatsJobWorker
import info.selvatia.android.net.AuthCallback
import info.selvatia.android.net.IpOrgFetcher
import info.selvatia.android.net.NetworkManager
import info.selvatia.android.net.OAuthNetworking
import java.io.IOException
import net.pubnative.lite.sdk.analytics.ReportingController
import net.pubnative.lite.sdk.analytics.ReportingEvent
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker
import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider
import net.pubnative.lite.sdk.utils.PNBitmapDownloader
import net.pubnative.lite.sdk.viewability.ViewabilityManager
import notification.compat.UserUtils
import org.dorsabex.android.inputmethod.japanese.MainSettingsActivity
import org.dorsabex.android.inputmethod.japanese.CandidateActionListener
import org.dorsabex.android.inputmethod.japanese.DefaultValues
import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundViewProxy.BackgroundView
import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundViewRunnable
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyGesture
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardView
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates.CandidateWord
import retrofit2.Call

/**
 * Runs one of several small tasks, chosen by taskType. target and argument are cast without
 * checks, so a mismatched pair throws ClassCastException. Any taskType outside 0..28 is handled as
 * a keyboard gesture.
 */
class d_2(@JvmField val taskType: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                SmaatoSdkRepository.a(target as SmaatoSdkRepository, argument as List<Nothing>)
            }
            1 -> {
                Intents.a(target as Context, argument as Intent)
            }
            2 -> {
                AdQualityViolationReporter.a(target as AdQualityViolationReporter, argument as String)
            }
            3 -> {
                RendererHelper.a(target as View, argument as RichMediaAdContentView)
            }
            4 -> {
                RewardedAdEventListenerNotifications.h(target as EventListener, argument as RewardedRequestError)
            }
            5 -> {
                RewardedAdEventListenerNotifications.d(target as RewardedAdEventListenerNotifications, argument as Consumer<EventListener>)
            }
            6 -> {
                VastBeaconTracker.a(target as VastBeaconTracker, argument as Set<String>)
            }
            7 -> {
                VastErrorTracker.a(target as VastErrorTracker, argument as String)
            }
            8 -> {
                VastElementView.g(target as VastElementView, argument as String)
            }
            9 -> {
                val adg = target as ADGWipe
                val error = argument as ADGConsts.ADGErrorCode
                // The view is hidden before the listener is told. The listener e is optional.
                adg.d.visibility = View.GONE
                LogUtils.d("onFailedToReceiveAd (code:" + error.name + ")")
                adg.e?.onFailedToReceiveAd(error)
            }
            10 -> {
                val appFirebaseManager = target as AppFirebaseManager
                val message = argument as String?
                Toast.makeText(appFirebaseManager.applicationContext, message, Toast.LENGTH_LONG).show()
            }
            11 -> {
                val pageEnableFragment = target as PageEnableFragment
                val context = argument as Context
                val view = View.inflate(context, R.layout.first_time_snackbar_enable, null)
                val toast = Toast(context)
                toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
                toast.setDuration(Toast.LENGTH_LONG)
                toast.setView(view)
                toast.show()
                // The toast is kept in the fragment's toasts list, so the fragment holds a
                // reference to every toast it shows.
                pageEnableFragment.toasts.add(toast)
            }
            12 -> {
                (target as ThemeUploadCallback).onError(0, argument as IOException)
            }
            13 -> {
                val apsBannerAdapter = target as ApsBannerAdapter
                val dtbAdResponse = argument as DTBAdResponse?
                Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND)
                val adGenerationAdView = apsBannerAdapter.adView
                // Nothing happens without an ad view. Header bidding parameters are added only
                // when a response exists, but start() runs in both cases.
                if (adGenerationAdView != null) {
                    if (dtbAdResponse != null) {
                        adGenerationAdView.addHeaderBiddingParamsWithAmznAdResponse(dtbAdResponse)
                    }
                    adGenerationAdView.start()
                }
            }
            14 -> {
                val statsJobWorker = target as StatsJobWorker
                val completer = argument as CallbackToFutureAdapter.Completer<*>
                val networking = OAuthNetworking.instance
                // The pending job and both in-flight calls are cancelled before the completer is
                // marked cancelled. Calls that are already cancelled are left alone.
                NetworkManager.instance.pendingJob?.cancel()
                var call: Call<*>? = networking.call
                if (call != null && !call.isCanceled) {
                    call.cancel()
                }
                call = statsJobWorker.call
                if (call != null && !call.isCanceled) {
                    call.cancel()
                }
                completer.setCancelled()
            }
            15 -> {
                (target as p0_2).i(argument as Typeface)
            }
            16 -> {
                val makerFailedListener = (target as IpOrgFetcher).listener
                makerFailedListener.onComplete(0, null, argument as IOException)
            }
            17 -> {
                (target as AuthCallback).onError(0, argument as InterruptedException)
            }
            18 -> {
                (target as AuthCallback).onError(0, argument as NumberFormatException)
            }
            19 -> {
                ReportingController.a(target as ReportingController, argument as ReportingTracker)
            }
            20 -> {
                ReportingController.b(target as ReportingController, argument as ReportingEvent)
            }
            21 -> {
                MRAIDNativeFeatureProvider.a(target as MRAIDNativeFeatureProvider, argument as String)
            }
            22 -> {
                PNBitmapDownloader.b(target as PNBitmapDownloader, argument as Exception)
            }
            23 -> {
                PNBitmapDownloader.a(target as PNBitmapDownloader, argument as Bitmap)
            }
            24 -> {
                ViewabilityManager.a(target as ViewabilityManager, argument as Application)
            }
            25 -> {
                val activity = target as MainSettingsActivity
                val optionalIntent = argument as Optional<*>
                if (optionalIntent.isPresent) {
                        // Request code 10 identifies this result when it comes back to the
                        // activity.
                        safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(activity, optionalIntent.get() as Intent, 10)
                } else {
                    if (!s3_2.w(activity)) {
                        val lastConfigUpdated = (activity.sharedPreferencesProvider.get() as SharedPreferences).getLong("internal_updated_timestamp", 0)

                        val prefs = activity.getSharedPreferences("INTERNAL_RATING", Context.MODE_PRIVATE)
                        val evaluatedVersion = prefs.getInt("evaluated_version", 0)
                        val rating = activity.remoteConfigSupplier

                        val shouldShow =
                            if ((evaluatedVersion < 1020)) {
                                val now = System.currentTimeMillis()

                                val shownPlayStoreDate = prefs.getLong("internal_rating_shown_play_store_date", 0)
                                // Each day is 24 * 60 * 60 * 1000 = 86,400,000 ms, so a period of
                                // 7 reads as 604,800,000 ms. A stored date of 0 or less means the
                                // event was never recorded, and that check passes.
                                if (shownPlayStoreDate <= 0
                                    || now - shownPlayStoreDate
                                    >= (rating.get() as RemoteConfig).getLong("android_rating_rerate_period_for_store") * 24L * 60L * 60L * 1000L
                                ) {
                                    val cancelMailDate = prefs.getLong("internal_rating_cancel_mail_date", 0)
                                    val sendMailDate = prefs.getLong("internal_rating_send_mail_date", 0)
                                    val mailRerateMillis = (rating.get() as RemoteConfig).getLong("android_rating_rerate_period_for_mail") * 24L * 60L * 60L * 1000L
                                    // Both mail dates must be unset or older than the mail period.
                                    // One period value is shared by the cancel and send
                                    // timestamps.
                                    if ((cancelMailDate <= 0 || now - cancelMailDate >= mailRerateMillis)
                                        && (sendMailDate <= 0 || now - sendMailDate >= mailRerateMillis)
                                    ) {
                                        val cancelDate = prefs.getLong("internal_rating_cancel_date", 0)

                                        // Unlike the other dates, a missing
                                        // internal_updated_timestamp blocks the prompt, because
                                        // lastConfigUpdated must be positive.
                                        if ((cancelDate <= 0 || now - cancelDate >= (rating.get() as RemoteConfig).getLong("android_rating_remind_period") * 24L * 60L * 60L * 1000L)
                                            && lastConfigUpdated > 0 && now - lastConfigUpdated
                                            >= (rating.get() as RemoteConfig).getLong("android_rating_days_until_prompt") * 24L * 60L * 60L * 1000L
                                        ) {
                                            true
                                        } else {
                                            false
                                        }
                                    } else {
                                        false
                                    }
                                } else {
                                    false
                                }
                            } else {
                                false
                            }

                        if (shouldShow) {
                            val args = Bundle()
                            args.putLong(
                                "android_rating_show_play_store_threshold",
                                (rating.get() as RemoteConfig).getLong("android_rating_show_play_store_threshold")
                            )
                            args.putString(
                                "android_rating_cancel_button_text",
                                (rating.get() as RemoteConfig).getString("android_rating_cancel_button_text")
                            )
                            val transaction = activity.supportFragmentManager.beginTransaction()
                            val fragment: Fragment = RatingDialogFragment()
                            fragment.setArguments(args)
                            // commitAllowingStateLoss lets the dialog be added even after the
                            // activity saved its state. The cost is that the add can be lost if
                            // the activity is restored.
                            transaction.add(fragment, "c")
                            transaction.commitAllowingStateLoss()
                        }
                    }
                }
            }
            26 -> {
                val candidateActionListener = target as CandidateActionListener
                val candidateWord = argument as CandidateWord
                val service = candidateActionListener.service
                val application = service.applicationContext
                var gaid: String? = ""
                try {
                    // getAdvertisingIdInfo is a blocking call, so this task must run off the main
                    // thread. gaid stays empty when ad tracking is limited or the lookup throws.
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application)
                    if (!adInfo.isLimitAdTrackingEnabled) {
                        gaid = adInfo.id
                    }
                } catch (e: IOException) {
                    gaid = ""
                } catch (e: GooglePlayServicesNotAvailableException) {
                    gaid = ""
                } catch (e: GooglePlayServicesRepairableException) {
                    gaid = ""
                }

                val url =
                    Uri
                        .parse(candidateWord.link)
                        .buildUpon()
                        .appendQueryParameter("u", UserUtils.getUserId(application))
                        .appendQueryParameter("gaid", gaid)
                        .build()
                val intent =
                    Intent(Intent.ACTION_VIEW)
                        .setData(url)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // When no app can open the link, the failure is ignored. The input method is
                // hidden either way.
                try {
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(service, intent)
                } catch (e: ActivityNotFoundException) {
                    // no matched activity.
                }
                service.requestHideSelf(0)
            }
            27 -> {
                val enableMinuumActivity = target as Activity
                val minuumHandler = argument as Handler

                // When the input method is enabled, this activity class is relaunched. CLEAR_TOP
                // with SINGLE_TOP reuses an existing instance instead of stacking a new one.
                if (DefaultValues.isInputMethodEnabled(enableMinuumActivity)) {
                    val intent = Intent()
                    intent.setClassName("info.selvatia.android.inputmethod.japanese", enableMinuumActivity.javaClass.name)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(enableMinuumActivity, intent)
                } else {
                    // When the input method is not enabled, the enable request receives the
                    // handler passed in as the argument.
                    DefaultValues.requestEnable(enableMinuumActivity, minuumHandler)
                }
            }
            28 -> {
                val backgroundView = target as BackgroundView
                val uri = argument as Uri
                // The player and surface are read and used under the view's lock, so they cannot
                // change mid-sequence.
                synchronized(backgroundView) {
                    val mediaPlayer = backgroundView.mediaPlayer
                    val surfaceHolder = backgroundView.surfaceHolder
                    if (surfaceHolder == null || mediaPlayer == null) {
                        // This return leaves run() entirely, so the runnable posted below is
                        // skipped when either object is missing.
                        return
                    }
                    try {
                        mediaPlayer.setDisplay(surfaceHolder)
                        // A playing player is paused and reset first, because it must be reset
                        // before it takes a new data source.
                        if (mediaPlayer.isPlaying) {
                            mediaPlayer.pause()
                            mediaPlayer.reset()
                        }
                        mediaPlayer.setDataSource(backgroundView.context, uri)
                        mediaPlayer.prepareAsync()
                    } catch (e: IOException) {
                    } catch (e: IllegalStateException) {
                    }
                }
                // BackgroundViewRunnable is posted with code 2 after preparation has been
                // requested.
                backgroundView.handler.post(BackgroundViewRunnable(backgroundView, 2))
            }
            else -> {
                (target as KeyboardView).handleKeyGesture(argument as KeyGesture, true)
            }
        }
    }

    companion object {
        @JvmStatic
        fun safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(activity: ComponentActivity, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.smaato")
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.smaato")
            context.startActivity(intent)
        }

        @JvmStatic
        fun safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.smaato")
            activity.startActivity(intent)
        }
    }
}
