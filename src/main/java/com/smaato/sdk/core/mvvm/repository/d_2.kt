/*
 * Runs one of several small Android tasks on demand: showing a custom toast, forwarding an
 * exception to a listener, starting an APS-backed banner, cancelling in-flight network calls,
 * deciding whether to show a rating dialog, or relaunching or enabling an input-method screen. The
 * constructor stores the receiver and payload in fields that never change, and run reads them once
 * to pick the task. Activities are launched through the two companion helpers, which drop a null
 * intent instead of passing it on. Since run keeps no state of its own, running one instance twice
 * repeats the same task.
 */
package com.smaato.sdk.core.mvvm.repository

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.google.common.base.Optional
import org.dorsabex.android.inputmethod.japanese.InputMethodSettings
import app.ads2.ApsBannerAdapter
import app.onboarding.PageEnableFragment
import com.amazon.device.ads.DTBAdResponse
import app.rating.RatingDialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import info.selvatia.android.inputmethod.japanese.R
import info.selvatia.android.inputmethod.japanese.theme.ThemeUploadCallback
import info.selvatia.android.inputmethod.japanese.worker.StatsJobWorker
import info.selvatia.android.net.AuthCallback
import info.selvatia.android.net.IpOrgFetcher
import info.selvatia.android.net.OAuthNetworking
import java.io.IOException
import org.dorsabex.android.inputmethod.japanese.MainSettingsActivity
import org.dorsabex.android.inputmethod.japanese.InputMethodUtil
import retrofit2.Call

/**
 * Runs one of several small tasks, chosen by taskType. target and argument are cast without
 * checks, so a mismatched pair throws ClassCastException. Any other taskType does nothing.
 */
class d_2(@JvmField val taskType: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {
    override fun run() {
        when (taskType) {
            11 -> {
                val pageEnableFragment = target as PageEnableFragment
                val context = argument as Context
                // Inflating with a null root means no parent layout params apply; the toast's
                // gravity and zero offsets stretch the view across the top edge of the screen.
                val view = View.inflate(context, R.layout.first_time_snackbar_enable, null)
                val toast = Toast(context)
                toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
                toast.setDuration(Toast.LENGTH_LONG)
                toast.setView(view)
                toast.show()
                // The toast is kept in the fragment's enableToasts list, so the fragment holds a
                // reference to every toast it shows.
                pageEnableFragment.enableToasts.add(toast)
            }
            // Cases 12, 16, 17 and 18 only forward an exception to a listener with a leading code
            // of 0, and each case casts to one fixed exception type.
            12 -> {
                (target as ThemeUploadCallback).onError(0, argument as IOException)
            }
            13 -> {
                // Renders an APS bid in the adapter's ADG banner on a worker thread: the bid (null
                // when APS made none) goes to ADG as header-bidding parameters, then ADG starts.
                val adView = (target as ApsBannerAdapter).adView
                if (adView != null) {
                    if (argument != null) {
                        adView.addHeaderBiddingParamsWithAmznAdResponse(argument as DTBAdResponse)
                    }
                    adView.start()
                }
            }
            14 -> {
                val statsJobWorker = target as StatsJobWorker
                val completer = argument as CallbackToFutureAdapter.Completer<*>
                val networking = OAuthNetworking.instance
                // Both in-flight calls are cancelled before the completer is marked cancelled.
                // Calls that are already cancelled are left alone.
                var call: Call<*>? = networking.call
                if (call != null && !call.isCanceled) {
                    call.cancel()
                }
                call = statsJobWorker.call
                if (call != null && !call.isCanceled) {
                    call.cancel()
                }
                // Marking the completer cancelled cancels the future it backs, so anyone waiting
                // on that future sees it as cancelled rather than completed.
                completer.setCancelled()
            }
            16 -> {
                val makerFailedListener = (target as IpOrgFetcher).listener
                makerFailedListener.onError(0, null, argument as IOException)
            }
            17 -> {
                (target as AuthCallback).onError(0, argument as InterruptedException)
            }
            18 -> {
                (target as AuthCallback).onError(0, argument as NumberFormatException)
            }
            25 -> {
                val activity = target as MainSettingsActivity
                val optionalIntent = argument as Optional<*>
                // A present intent is launched with request code 10, and the rating check below is
                // skipped.
                if (optionalIntent.isPresent) {
                        safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(activity, optionalIntent.get() as Intent, 10)
                } else {
                    // The rating check runs only when openIfDisabled returns false.
                    if (!InputMethodSettings.openIfDisabled(activity)) {
                        // A missing timestamp reads as 0, which later fails the lastConfigUpdated
                        // > 0 test and so blocks the dialog.
                        val lastConfigUpdated = PreferenceManager.getDefaultSharedPreferences(activity).getLong("internal_updated_timestamp", 0)

                        val prefs = activity.getSharedPreferences("INTERNAL_RATING", Context.MODE_PRIVATE)
                        val evaluatedVersion = prefs.getInt("evaluated_version", 0)
                        val rating = FirebaseRemoteConfig.getInstance()

                        // Every gate must pass: evaluated_version below 1020, the store, mail and
                        // remind periods each elapsed or never recorded, and days_until_prompt
                        // elapsed since a recorded config update. Remote config gives periods in
                        // days, converted to milliseconds; for example, days_until_prompt 3
                        // becomes 259,200,000 ms, so an update made two days ago yields false.
                        val shouldShow =
                            if ((evaluatedVersion < 1020)) {
                                val now = System.currentTimeMillis()

                                val shownPlayStoreDate = prefs.getLong("internal_rating_shown_play_store_date", 0)
                                // A stored date of 0 or less counts as never recorded and lets
                                // this gate pass at once.
                                if (shownPlayStoreDate <= 0
                                    || now - shownPlayStoreDate
                                    >= rating.getLong("android_rating_rerate_period_for_store") * 24L * 60L * 60L * 1000L
                                ) {
                                    val cancelMailDate = prefs.getLong("internal_rating_cancel_mail_date", 0)
                                    val sendMailDate = prefs.getLong("internal_rating_send_mail_date", 0)
                                    // One mail period is applied to both the cancel and the send
                                    // date, so either recent mail action holds the dialog back.
                                    val mailRerateMillis = rating.getLong("android_rating_rerate_period_for_mail") * 24L * 60L * 60L * 1000L
                                    if ((cancelMailDate <= 0 || now - cancelMailDate >= mailRerateMillis)
                                        && (sendMailDate <= 0 || now - sendMailDate >= mailRerateMillis)
                                    ) {
                                        val cancelDate = prefs.getLong("internal_rating_cancel_date", 0)

                                        if ((cancelDate <= 0 || now - cancelDate >= rating.getLong("android_rating_remind_period") * 24L * 60L * 60L * 1000L)
                                            && lastConfigUpdated > 0 && now - lastConfigUpdated
                                            >= rating.getLong("android_rating_days_until_prompt") * 24L * 60L * 60L * 1000L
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
                            // The dialog receives the play store threshold and cancel button text
                            // from remote config through its arguments bundle.
                            val args = Bundle()
                            args.putLong(
                                "android_rating_show_play_store_threshold",
                                rating.getLong("android_rating_show_play_store_threshold")
                            )
                            args.putString(
                                "android_rating_cancel_button_text",
                                rating.getString("android_rating_cancel_button_text")
                            )
                            val transaction = activity.supportFragmentManager.beginTransaction()
                            val fragment: Fragment = RatingDialogFragment()
                            fragment.setArguments(args)
                            // The fragment is added with no container under tag "c";
                            // commitAllowingStateLoss does not throw if the activity has already
                            // saved its state, but the transaction may then be lost when the state
                            // is restored.
                            transaction.add(fragment, "c")
                            transaction.commitAllowingStateLoss()
                        }
                    }
                }
            }
            27 -> {
                val enableMinuumActivity = target as Activity
                val minuumHandler = argument as Handler

                if (InputMethodUtil.isImeEnabled(enableMinuumActivity)) {
                    val intent = Intent()
                    // The intent names this activity's own class inside the given package;
                    // CLEAR_TOP with SINGLE_TOP reuses an instance already on top of the task
                    // instead of stacking a new one.
                    intent.setClassName("info.selvatia.android.inputmethod.japanese", enableMinuumActivity.javaClass.name)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(enableMinuumActivity, intent)
                } else {
                    // When the input method is not enabled, the handler is passed on to
                    // requestEnable.
                    InputMethodUtil.requestEnable(enableMinuumActivity, minuumHandler)
                }
            }
        }
    }

    companion object {
        /**
         * Returns without launching when the intent is null; otherwise starts it for a result
         * under the given request code.
         */
        @JvmStatic
        fun safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(activity: ComponentActivity, intent: Intent?, requestCode: Int) {
            if (intent == null) {
                return
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Same null guard as above, for a plain startActivity with no result expected.
         */
        @JvmStatic
        fun safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity: Activity, intent: Intent?) {
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
}
