package adutils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.ViewGroup

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import backend.BackendClient

import frame.CallbackRunnable

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.exoplayer2.a.v_2
import com.applovin.impl.adview.q_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.utils.m_2
import com.applovin.sdk.AppLovinAd
import com.facebook.appevents.ml.ModelManager
import com.facebook.t_2
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.c5_2
import com.inmobi.media.e6_2
import com.inmobi.media.m6_2
import com.inmobi.media.sc
import com.inmobi.media.tc
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.smaato.sdk.core.linkhandler.LinkHandler
import com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository
import com.smaato.sdk.core.util.fi.Consumer

import events.PredictionEventLogger

import logging.TextFeatureExtractor

import info.selvatia.android.inputmethod.japanese.R
import info.selvatia.android.inputmethod.japanese.theme.FileCopyService
import info.selvatia.android.inputmethod.japanese.theme.ThemeDownloadRequest
import info.selvatia.android.inputmethod.japanese.theme.ThemeDownloader
import info.selvatia.android.inputmethod.japanese.theme.ThemeRequestCallback
import info.selvatia.android.net.ApiCallback
import info.selvatia.android.net.ApiClient

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.Locale

import javax.net.ssl.HttpsURLConnection

import model.ModelRunner

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.json.JSONObject

import persistence.EventStore

import app.dispatch.GenericRunnable

import scheduling.EventScheduler

import suggestions.PredictionContext
import suggestions.ResultStore

import transport.SimpleTransportContext
import transport.TransportContext
import transport.TransportEvent

import util.FileUtils

/** Generic worker task that runs one of several deferred calls, chosen by [type]. */
class DispatchTask : Runnable {
    /**
     * Selects the branch in run. Each branch casts target and arg1 to arg3 to its own types, so a
     * mismatched argument throws ClassCastException there.
     */
    @JvmField
    val type: Int
    @JvmField
    val target: Any?
    @JvmField
    val arg2: Any?
    @JvmField
    val arg1: Any?
    @JvmField
    val arg3: Any?

    constructor(type: Int, arg1: String?, target: Any?, arg2: Any?, arg3: Any?) {
        this.type = type
        this.target = target
        this.arg2 = arg2
        this.arg1 = arg1
        this.arg3 = arg3
    }

    /**
     * Fills the same fields as the first constructor, but takes type last and arg1 untyped.
     */
    constructor(target: Any?, arg1: Any?, arg2: Any?, arg3: Any?, type: Int) {
        this.type = type
        this.target = target
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Builds a type 4 task. predictor goes into arg3 and pathId into arg2, matching the casts in
     * branch 4.
     */
    constructor(viewData: JSONObject?, buttonText: String?, predictor: PredictionContext?, pathId: String?) {
        type = 4
        target = viewData
        arg1 = buttonText
        arg3 = predictor
        arg2 = pathId
    }

    override fun run() {
        // Any type not listed, including negatives, falls through to ApiClient.execute.
        when (type) {
            0 -> {
                val url = arg1 as String
                val reason = arg2 as String
                val payload = arg3 as String

                var conn: HttpsURLConnection? = null
                var os: BufferedOutputStream? = null
                var inputStream: BufferedInputStream? = null
                try {
                    // An http URL yields a connection that is not HTTPS. The resulting
                    // ClassCastException is caught as a RuntimeException below.
                    conn = URL(url).openConnection() as HttpsURLConnection
                    // Nothing is written when setup returns false. The finally block still runs.
                    if (EventSender.setUpConnection(conn, reason)) {
                        os = BufferedOutputStream(conn.outputStream)
                        os.write(payload.toByteArray())
                        os.flush()
                        Log.d("c", "Sending the event data: $payload")
                        val responseCode = conn.responseCode
                        Log.d("c", "Response code received : $responseCode")
                        if (responseCode == 200) {
                            // A single read of at most 1024 bytes. A longer body is cut, and
                            // unfilled bytes stay zero and are decoded as well.
                            val responseBuffer = ByteArray(1024)
                            inputStream = BufferedInputStream(conn.inputStream)
                            inputStream.read(responseBuffer)
                            Log.d("c", "Response received: " + String(responseBuffer))
                        }
                    }
                } catch (rte: RuntimeException) {
                    Log.e("c", "Error in sendData: ", rte)
                } catch (e: IOException) {
                    Log.e("c", "Error in sendData: ", e)
                } finally {
                    // Runs on every path, including when the streams were never opened and are
                    // still null.
                    EventSender.closeAll(inputStream, os, conn)
                }
            }
            1 -> {
                val controller = target as q_2
                val container = arg1 as ViewGroup
                q_2.a(controller, arg2 as Context, arg3 as AppLovinFullscreenAdViewObserver, container)
            }
            2 -> MaxFullscreenAdImpl.a(target as MaxFullscreenAdImpl, arg1 as String, arg2 as String, arg3 as Activity)
            3 -> m_2.r(target as AppLovinAdViewEventListener, arg1 as AppLovinAd, arg2 as AppLovinAdView,
                    arg3 as AppLovinAdViewDisplayErrorCode)
            4 -> {
                val viewData = target as JSONObject
                val buttonText = arg1 as String
                val predictor = arg3 as PredictionContext
                val pathId = arg2 as String
                PredictionContext.handled
                try {
                    val context = t_2.a()
                    var appName = ""
                    try {
                        FileUtils.checkInitialized()
                        // A non-null t_2.d wins. Otherwise the application label is used, taken
                        // from nonLocalizedLabel when labelRes is 0.
                        appName = t_2.d ?: run {
                            val applicationInfo = context.applicationInfo
                            val labelRes = applicationInfo.labelRes
                            if (labelRes == 0) {
                                applicationInfo.nonLocalizedLabel.toString()
                            } else {
                                context.getString(labelRes)
                            }
                        }
                    } catch (e: Exception) {
                        // A failed label lookup falls back to an empty name rather than aborting
                        // the prediction.
                        appName = ""
                    }
                    // The result depends on the device locale; for example, Turkish lowercases 'I'
                    // differently.
                    val lowerName = appName.lowercase(Locale.getDefault())
                    val dense = TextFeatureExtractor.extractFeatures(lowerName, viewData)
                    val text = TextFeatureExtractor.buildText(buttonText, predictor.screenName, lowerName)
                    // Prediction is skipped when feature extraction returns null.
                    if (dense != null) {
                        ModelRunner.cache
                        val labels = ModelRunner.predict(ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                arrayOf(dense), arrayOf(text))
                        if (labels != null) {
                            // Only one input row is passed, so only the first label is read.
                            val label = labels[0]
                            // Every label is stored, including "other". Only labels other than
                            // "other" are logged.
                            ResultStore.put(pathId, label)
                            if (label != "other") {
                                PredictionContext.handled
                                PredictionEventLogger.log(label, buttonText, dense)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Prediction failures are ignored
                }
            }
            5 -> {
                val scheduler = target as EventScheduler
                val context = arg1 as TransportContext?
                val event = arg3 as TransportEvent?
                val logger = EventScheduler.LOGGER
                try {
                    // A null or non-simple context makes this cast throw; the catch below logs it.
                    val backend = scheduler.backends.get((context as SimpleTransportContext).backendName)
                    if (backend == null) {
                        val message = String.format("Transport backend '%s' is not registered",
                                (context as SimpleTransportContext).backendName)
                        logger.warning(message)
                        IllegalArgumentException(message)
                    } else {
                        val decorated = (backend as BackendClient).decorate(event)
                        val guard = scheduler.guard
                        // The task receives the decorated event, not the original one, and runs
                        // inside the guard's critical section.
                        val task = v_2(scheduler, context, decorated, 4)
                        (guard as EventStore).runCriticalSection(task)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                }
            }
            6 -> m6_2.a(target as m6_2, arg2 as Context, arg1 as String, arg3 as e6_2)
            7 -> sc.b(target as com.inmobi.media.d_2, arg1 as AdConfig, arg2 as tc, arg3 as c5_2)
            8 -> InMobiSdk.a(target as Context, arg2 as SdkInitializationListener, arg1 as String, arg3 as JSONObject)
            9 -> LinkHandler.b(target as LinkHandler, arg1 as String, arg2 as Runnable, arg3 as Runnable)
            10 -> SmaatoSdkRepository.j(target as SmaatoSdkRepository, arg1 as SomaAdRequest, arg2 as Consumer<*>,
                    arg3 as Consumer<*>)
            11 -> {
                val service = target as FileCopyService
                val intent = arg1 as Intent
                val manager = arg2 as NotificationManagerCompat
                val builder = arg3 as NotificationCompat.Builder
                FileCopyService.STATE
                val data = intent.data
                // A missing extra yields null, which takes the failure path.
                val destination = intent.getSerializableExtra("destination") as File?
                if (destination == null) {
                    builder.setContentTitle(service.getString(R.string.function_save_failed_msg))
                    builder.setProgress(0, 0, false)
                    // Both failure paths post under id 1002, so each replaces any notification
                    // already shown with that id.
                    manager.notify(1002, builder.build())
                } else {
                    try {
                        // createTempFile adds its own random part, so two calls in the same
                        // millisecond do not collide.
                        val file = File.createTempFile("" + System.currentTimeMillis(), ".tmp", service.cacheDir)
                        // Data is copied to the temp file first, then the temp file is copied to
                        // the destination.
                        service.copyToFile(service, data, file, manager, builder)
                        FileUtils.copyFile(file, destination)
                    } catch (e: IOException) {
                        builder.setContentTitle(service.getString(R.string.function_save_failed_msg))
                        builder.setContentText(e.localizedMessage)
                        builder.setProgress(0, 0, false)
                        manager.notify(1002, builder.build())
                    }
                }
                // Reached after success, after a missing destination and after an IOException.
                // Other exceptions skip it.
                service.stopSelf()
            }
            12 -> {
                val request = target as ThemeDownloadRequest
                val file = arg1 as File
                val callback = arg2 as ThemeRequestCallback
                val body = arg3 as ResponseBody
                // Every outcome is posted to the owner's handler instead of being delivered on
                // this thread.
                val owner = request.owner
                try {
                    // createNewFile returns false when the file already exists. In that case the
                    // body is not written.
                    if (!file.createNewFile()) {
                        (owner as ThemeDownloader).handler.post(GenericRunnable(callback, 22))
                    } else {
                        ThemeDownloader.writeBody(body, file)
                        (owner as ThemeDownloader).handler.post(CallbackRunnable(request, callback, file, 19))
                    }
                } catch (e: IOException) {
                    (owner as ThemeDownloader).handler.post(
                            com.smaato.sdk.core.mvvm.repository.d_2(12, callback, e))
                }
            }
            else -> ApiClient.execute(target as ApiClient, arg1 as Context, arg2 as ApiCallback, arg3 as OkHttpClient)
        }
    }
}
