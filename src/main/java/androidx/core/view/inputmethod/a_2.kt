package androidx.core.view.inputmethod

import account.SignInResult
import analytics.EventCollector
import analytics.StampedCall
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Display
import android.view.View
import authui.AuthClient
import authui.LoginResponse
import billing.BillingStatus
import billing.PurchaseListener
import cct.CctBackend
import cct.HttpRequest
import cct.HttpResponse
import clock.WallClock
import collision.CollisionModel
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.amazon.device.ads.DTBMRAIDCloseButtonListener
import com.applovin.exoplayer2.a.l_2
import com.applovin.exoplayer2.c.i_2
import com.applovin.exoplayer2.e.p_2
import com.applovin.exoplayer2.i.k
import com.applovin.exoplayer2.tasks.m_2
import com.applovin.impl.privacy.actions.c_2
import com.firebase.ui.auth.FirebaseUiException
import com.firebase.ui.auth.KickoffActivity
import com.firebase.ui.auth.data.model.PendingIntentRequiredException
import com.google.android.exoplayer2.c0_2
import com.google.android.exoplayer2.h1_2
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.encoders.EncodingException
import com.google.firebase.messaging.t_2
import credential.Credential
import dictionary.DictionaryFragment
import helper.HelperActivity
import info.selvatia.android.util.PurchaseStore
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import linking.LinkModel
import listener.ListenerEvent
import metadata.MetadataItem
import metrics.MetricsReport
import org.dorsabex.android.inputmethod.japanese.v0_2
import persistence.EventDatabase
import persistence.MetadataEntry
import persistence.StoreAction
import persistence.TransactionFunction
import resource.Outcome
import response.ResponseReader
import retries.RetryFunction
import scheduling.PendingEvents
import scheduling.StartupUpload
import scheduling.UploadRunner
import runtime.SendContext
import service.ServiceRef
import signin.SignInModel
import smartlock.SmartLockModel
import synchronization.GuardedBlock
import text.CueBundle
import video.FrameSize

/**
 * Shared implementation of many single-method callbacks: [a] selects the behaviour and
 * [b_3] holds the object the callback works on.
 */
class a_2(@JvmField val b_3: Any?, @JvmField val a: Int) : InputConnectionCompat.OnCommitContentListener,
    DTBMRAIDCloseButtonListener, com.applovin.exoplayer2.e.a_2.d_2, i_2.a_2, m_2.b.a_2, c_2.a_2,
    Continuation<Any?, Any?>, OnFailureListener, RetryFunction, OnCompleteListener<Any?>, GuardedBlock,
    TransactionFunction, ListenerEvent, PurchaseListener, org.dorsabex.android.inputmethod.japanese.userdictionary.w_2 {

    override fun onResult(status: BillingStatus, list: List<Any?>?) {
        val n1 = b_3 as ServiceRef
        val inputMethod = n1.host as v0_2
        // Purchases are saved only for status code 0; any other status leaves the store untouched.
        if (status.code == 0) {
            PurchaseStore.saveProPurchases(inputMethod.k_3, inputMethod.D, list)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(o1: Any?): Any? {
        // 16 selects the HTTP request path, and every other value of a treats b_3 as a map and o1
        // as a cursor.
        when (a) {
            16 -> {
                val backend = b_3 as CctBackend
                val request = o1 as HttpRequest
                val requestTag = com.criteo.publisher.util.m_2.l("CctTransportBackend")
                if (Log.isLoggable(requestTag, Log.INFO)) {
                    Log.i(requestTag, String.format("Making request to: %s", request.url))
                }
                val connection = request.url.openConnection() as HttpURLConnection
                // Connect timeout is fixed at 30 s; the read timeout comes from the backend.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                connection.doOutput = true
                // Keeps redirects visible to the caller, which receives the target from the
                // Location header.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                // Produces "datatransport/3.1.8 android/".
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The API key header is sent only when a key is present.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // The gzip stream is closed before the connection stream, which writes the
                    // gzip trailer. The whole request body is therefore sent before responseCode
                    // is read below.
                    connection.outputStream.use { connectionStream ->
                        GZIPOutputStream(connectionStream).use { gzipStream ->
                            backend.encoder.encode(request.body, BufferedWriter(OutputStreamWriter(gzipStream)))
                        }
                    }
                } catch (e: ConnectException) {
                    com.criteo.publisher.util.m_2.i("CctTransportBackend",
                        "Couldn't open connection, returning with 500", e)
                    return HttpResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    com.criteo.publisher.util.m_2.i("CctTransportBackend",
                        "Couldn't open connection, returning with 500", e)
                    return HttpResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    com.criteo.publisher.util.m_2.i("CctTransportBackend",
                        "Couldn't encode request, returning with 400", e)
                    return HttpResponse(400, null, 0L)
                } catch (e: IOException) {
                    com.criteo.publisher.util.m_2.i("CctTransportBackend",
                        "Couldn't encode request, returning with 400", e)
                    return HttpResponse(400, null, 0L)
                }
                val responseCode = connection.responseCode
                val statusTag = com.criteo.publisher.util.m_2.l("CctTransportBackend")
                if (Log.isLoggable(statusTag, Log.INFO)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                com.criteo.publisher.util.m_2.h("CctTransportBackend", "Content-Type: %s",
                    connection.getHeaderField("Content-Type"))
                com.criteo.publisher.util.m_2.h("CctTransportBackend", "Content-Encoding: %s",
                    connection.getHeaderField("Content-Encoding"))
                // Redirect codes 301, 302 and 307 skip this block and return their Location as a
                // URL, because redirects are not followed automatically. Any other non-200 code
                // returns at once with no redirect URL and a wait of 0.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return HttpResponse(responseCode, null, 0L)
                    }
                    connection.inputStream.use { inputStream ->
                        val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use { bodyStream ->
                            val waitMillis = ResponseReader.read(BufferedReader(InputStreamReader(bodyStream))).waitMillis
                            return HttpResponse(responseCode, null, waitMillis)
                        }
                    }
                }
                val location = connection.getHeaderField("Location")
                return HttpResponse(responseCode, URL(location), 0L)
            }
            else -> {
                val map = b_3 as MutableMap<Long, MutableSet<MetadataEntry>>
                val cursor = o1 as Cursor
                // Rows are grouped by the event id in column 0, so several rows with the same id
                // add to one set. The map is filled in place, and an empty cursor leaves it
                // unchanged.
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    var entries = map[eventId]
                    if (entries == null) {
                        entries = HashSet()
                        map[eventId] = entries
                    }
                    entries.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        return InputConnectionCompat.a(b_3 as View, inputContentInfo, flags, opts)
    }

    override fun onComplete(task: Task<Any?>) {
        val sla = b_3 as SmartLockModel
        if (task.isSuccessful) {
            sla.setResult(Outcome.success(sla.pendingResponse))
        } else if (task.exception is ResolvableApiException) {
            val rae = task.exception as ResolvableApiException
            sla.setResult(Outcome.failure(PendingIntentRequiredException(100, rae.resolution)))
        } else {
            Log.w("SmartLockViewModel", "Non-resolvable exception: " + task.exception)
            sla.setResult(Outcome.failure(FirebaseUiException(0, "Error when saving credential.", task.exception)))
        }
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        m_2.a(b_3 as m_2, display)
    }

    override fun onFailure(e: Exception) {
        when (a) {
            9 -> {
                // Finishes the activity with result code 0 and an error intent wrapping the
                // exception with code 2.
                val activity: HelperActivity = b_3 as KickoffActivity
                activity.finishWithResult(0, LoginResponse.toErrorIntent(FirebaseUiException(2, e)))
            }
            10 -> (b_3 as SignInModel).setResult(Outcome.failure(e))
            13 -> (b_3 as LinkModel).setResult(Outcome.failure(e))
            else -> {
                val s1a = b_3 as CollisionModel
                // A collision goes to onCollision with the value from the exception instead of
                // ending as a plain failure.
                if (e is FirebaseAuthUserCollisionException) {
                    s1a.onCollision(e.c())
                } else {
                    s1a.setResult(Outcome.failure(e))
                }
            }
        }
    }

    override fun onFlowCompleted(consent: com.applovin.impl.privacy.a.a_2) {
        c_2.d(b_3 as c_2, consent)
    }

    override fun releaseOutputBuffer(buffer: i_2) {
        when (a) {
            3 -> com.applovin.exoplayer2.i.c_2.a(b_3 as com.applovin.exoplayer2.i.c_2, buffer as k)
            else -> (b_3 as com.applovin.exoplayer2.i.d_2).releaseOutputBuffer(buffer as k)
        }
    }

    override fun s() {
        (b_3 as DictionaryFragment).refresh()
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (b_3 as p_2).an(timeUs)
    }

    override fun useCustomButtonUpdated() {
        val activity = b_3 as ApsInterstitialActivity
        // Posts to the main looper, so the activity update runs on the main thread whichever
        // thread calls this.
        Handler(Looper.getMainLooper()).post(androidx.constraintlayout.helper.widget.a_2(activity, 4))
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        when (a) {
            17 -> {
                val fileStore = b_3 as EventDatabase
                // Cutoff is now minus the time-to-live, e.g. now 1,000,000 with a TTL of 600,000
                // gives 400,000.
                val timestamp = (fileStore.clock as WallClock).getTime() - fileStore.eventStoreConfig.cleanupTimeToLive
                return fileStore.withinTransaction(l_2(fileStore, timestamp, 2)) as Int
            }
            18 -> {
                val eventStorage = b_3 as UploadRunner
                val database = eventStorage.delegate as EventDatabase
                database.withinTransaction(StoreAction(database, 0))
                return null
            }
            19 -> {
                val dbManager = b_3 as EventDatabase
                val logEventDropped = t_2(5)
                val sql = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped"
                // The query takes no arguments, so the argument map stays empty.
                val selectionArgs = HashMap<Any?, Any?>()
                return dbManager.withinTransaction(
                    com.applovin.impl.mediation.debugger.ui.a.h_2(dbManager, sql, selectionArgs, logEventDropped, 7)
                ) as MetricsReport
            }
            else -> {
                val bDBEventStore = b_3 as StartupUpload
                val usualDB = bDBEventStore.delegate as EventDatabase
                val contexts = usualDB.withinTransaction(com.facebook.appevents.j_2(17)) as Iterable<SendContext>
                // Each context is added again to the in-memory pending events with 1 and false.
                for (context in contexts) {
                    (bDBEventStore.inMemoryEventStore as PendingEvents).add(context, 1, false)
                }
                return null
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (a) {
            24 -> {
                val mediaMetadata = b_3 as h1_2
                val collector = p1 as EventCollector
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 14, StampedCall(1, eventTime, mediaMetadata))
            }
            25 -> {
                val player = b_3 as c0_2
                val mediaMetadata = player.a.I
                val collector = p1 as EventCollector
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 14, StampedCall(1, eventTime, mediaMetadata))
            }
            26 -> {
                val item = b_3 as MetadataItem
                val collector = p1 as EventCollector
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 28,
                    androidx.privacysandbox.ads.adservices.java.internal.a_2(29, eventTime, item))
            }
            27 -> {
                val info = b_3 as com.google.android.exoplayer2.q_2
                val collector = p1 as EventCollector
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 29, StampedCall(0, eventTime, info))
            }
            28 -> {
                val cues = b_3 as CueBundle
                val collector = p1 as EventCollector
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 27, StampedCall(6, eventTime, cues))
            }
            else -> {
                val size = b_3 as FrameSize
                val collector = p1 as EventCollector
                // Unlike the other branches, this one stamps the event with readingEventTime
                // rather than currentEventTime.
                val eventTime = collector.readingEventTime()
                collector.sendEvent(eventTime, 25, StampedCall(9, eventTime, size))
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (a) {
            8 -> {
                val authClient = b_3 as AuthClient
                // Throws if the task failed.
                task.result
                // Because the line above throws on a failed task, sign-out happens only after
                // success.
                authClient.auth.signOut()
                return null
            }
            else -> {
                val credential = b_3 as Credential
                // On failure the failed task itself is returned as the continuation's value
                // instead of linking the credential.
                return if (task.isSuccessful) (task.result as SignInResult).user.link(credential) else task
            }
        }
    }
}
