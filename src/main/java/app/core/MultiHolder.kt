/*
 * Holds one of many unrelated roles in a single class: each constructor stores a role code in flag
 * and fills the three untyped slots _1, _2 and _3, and each method casts those slots to the types
 * its role needs, so calling a method from another role fails with a cast or null error. The roles
 * include a bounded item queue guarded by a lock object, a stream reader that sniffs input and
 * then reads it, a timestamped sample writer, an encoder dispatcher, a bid notifier, session error
 * fan-out, an auth parameter bundle and builders that check required values. Order matters within
 * a role: prepare must run before writeSample, and open must run before getPosition2 returns a
 * real position.
 */
package app.core

import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import com.criteo.publisher.Bid
import com.criteo.publisher.BidResponseListener
import com.criteo.publisher.a_2
import com.criteo.publisher.e_2
import com.criteo.publisher.u_2
import com.criteo.publisher.logging.LogMessage
import com.criteo.publisher.model.AdUnit
import com.criteo.publisher.model.CdbResponseSlot
import com.google.android.exoplayer2.o0_2
import com.google.android.exoplayer2.p0_2
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException
import com.google.android.gms.internal.firebase_auth_api.zzacq
import com.google.common.collect.ImmutableList
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.encoders.EncodingException
import com.google.firebase.installations.remote.TokenResult.ResponseCode
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.ranges.IntRange
import audio.AudioStage
import audio.OutputStage
import audio.PreOutputStage
import check.Checks
import element.PipelineElement
import encoders.BaseEncoder
import encoders.ObjectValueEncoder
import encoding.EncodingContext
import extractor.BufferedInput
import extractor.MediaReader
import extractor.PositionedInput
import extractor.ReaderFactory
import extractor.SampleOutput
import extractor.TrackFactory
import app.callback.CompositeFactory
import format.AudioFormatInfo
import format.VideoFormatInfo
import installations.TokenRecord
import media.ElementFactory
import media.MediaElement
import media.MediaFormatInfo
import media.MediaInput
import media.MediaSink
import media.MediaSource
import media.MediaTarget
import media.TargetOptions
import payload.ErrorReporter
import payload.SectionPayloadHandler
import payload.TrackIdSource
import pipeline.PipelineTask
import queue.BasicItemQueue
import queue.ItemQueue
import queue.QueueLimits
import reflection.ResolverComponents
import scheduling.ConfigValue
import session.ManagedSession
import session.SessionManager
import upstream.ByteSource
import util.BuildUtils
import util.PacketData
import util.TimeOffsetTracker

/**
 * Plays one of several roles chosen by [flag]; what [_1], [_2] and [_3] hold depends on that role.
 */
open class MultiHolder: a_2,
    ItemQueue, SectionPayloadHandler, ElementFactory {

    /**
     * Each constructor assigns this; create() and release2() branch on it, while other methods
     * rely only on the slot types their constructor stored.
     */
    @JvmField
    var flag: Int = 0

    @JvmField
    var _1: Any? = null
    @JvmField
    var _2: Any? = null
    @JvmField
    var _3: Any? = null

    /**
     * Role 8: _1 gets an array two longer than stages holding the stages followed by preOutput and
     * output. With 3 stages the array has length 5, with preOutput at index 3 and output at index
     * 4; _2 and _3 also keep direct references to those two stages.
     */
    constructor(stages: Array<AudioStage>, preOutput: PreOutputStage?, output: OutputStage?) {
        flag = 8

        _1 = arrayOfNulls<AudioStage>(stages.size + 2)
        System.arraycopy(stages, 0, _1 as Array<AudioStage?>, 0, stages.size)

        _2 = preOutput
        _3 = output

        (_1 as Array<AudioStage?>)[stages.size] = preOutput
        (_1 as Array<AudioStage?>)[stages.size + 1] = output
    }

    /**
     * Role 14, with no slots filled.
     */
    constructor(): this(14, 0)

    /**
     * Role 23 needs a MediaExtractor in _1, because createTrack and the default branch of release2
     * cast _1 to that type.
     */
    constructor(kind: Int) {
        flag = kind
        if (kind == 23) {
            _1 = MediaExtractor()
        }
    }

    constructor(kind: Int, tag: Int) {
        flag = kind
    }

    /**
     * The first argument goes to _3, not _1; compare the five-argument constructor, which keeps
     * the arguments in slot order.
     */
    constructor(third: Any?, first: Any?, second: Any?, kind: Int) {
        flag = kind
        _3 = third
        _1 = first
        _2 = second
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int, tag: Int) {
        flag = kind
        _1 = first
        _2 = second
        _3 = third
    }

    constructor(providerId: String?, auth: FirebaseAuth, kind: Int): this(providerId, auth)

    constructor(argumentRange: IntRange, methods: Array<Method>?, method: Method?) {
        flag = 20
        _1 = argumentRange
        _2 = methods
        _3 = method
    }

    /**
     * Role 21: arguments is stored in _3 and outer in _2, which is not the order the parameters
     * are listed in.
     */
    constructor(
        classifierDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.i_2,
        arguments: List<*>,
        outer: MultiHolder?
    ) {
        flag = 21
        _1 = classifierDescriptor
        _3 = arguments
        _2 = outer
    }

    /**
     * Role 22: every instance gets its own empty ConcurrentHashMap in _3, next to the resolver and
     * its components.
     */
    constructor(
        resolver: kotlin.reflect.jvm.internal.impl.load.kotlin.o_2,
        components: ResolverComponents?
    ) {
        flag = 22
        _1 = resolver
        _2 = components
        _3 = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Role 15: _2 becomes the parameter Bundle and _3 the custom-parameter Bundle, which is nested
     * in _2 under the custom-params key. The app's checkNotDeleted is called before its options or
     * name are read, and the custom auth domain entry is written with a null value.
     */
    constructor(providerId: String?, auth: FirebaseAuth) {
        this.flag = 15
        _2 = Bundle()
        _3 = Bundle()
        _1 = auth
        val app = auth.a
        app.checkNotDeleted()
        (_2 as Bundle).putString("com.google.firebase.auth.KEY_API_KEY", app.options.apiKey)
        (_2 as Bundle).putString("com.google.firebase.auth.KEY_PROVIDER_ID", providerId)
        (_2 as Bundle).putBundle("com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS", _3 as Bundle)
        (_2 as Bundle).putString("com.google.firebase.auth.internal.CLIENT_VERSION", zzacq.zza().zzb())
        (_2 as Bundle).putString("com.google.firebase.auth.KEY_TENANT_ID", (_1 as FirebaseAuth).b())
        // The app is read from auth a second time here to supply the app name key.
        val currentApp = (_1 as FirebaseAuth).a
        currentApp.checkNotDeleted()
        (_2 as Bundle).putString("com.google.firebase.auth.KEY_FIREBASE_APP_NAME", currentApp.name)
        (_2 as Bundle).putString("com.google.firebase.auth.KEY_CUSTOM_AUTH_DOMAIN", null)
    }

    /**
     * Role 4: _2 is a fresh private lock object, and offer and takeItems synchronize on it so that
     * the check-then-evict in offer is atomic with respect to other takes.
     */
    constructor(queue: BasicItemQueue?, limits: QueueLimits?) {
        flag = 4
        _2 = Any()
        _1 = queue
        _3 = limits
    }

    /**
     * Role 12: _1 starts as a format built with only the MIME type; writeSample later replaces it
     * when the input offset changes.
     */
    constructor(mimeType: String?) {
        flag = 12
        val builder = o0_2()
        builder.k = mimeType
        _1 = p0_2(builder)
    }

    /**
     * Role 13: only the reader factory is stored. open later fills _2 with the chosen reader and
     * _3 with the current input.
     */
    constructor(factory: ReaderFactory?) {
        flag = 13
        _1 = factory
    }

    /**
     * Uses a new PreOutputStage and OutputStage as the last two stages.
     */
    constructor(stages: Array<AudioStage>): this(stages, PreOutputStage(), OutputStage())

    /**
     * Role 10: the AtomicBoolean in _2 serves both as the lock for newExtractor and as a flag
     * recording that loading has already failed.
     */
    constructor(loader: CompositeFactory?) {
        flag = 10
        _1 = loader
        _2 = AtomicBoolean(false)
    }

    constructor(third: ArrayList<*>?, first: ArrayList<*>?, second: ArrayList<*>?) {
        flag = 5
        _3 = third
        _1 = first
        _2 = second
    }

    /**
     * Role 9: _1 is an empty set of sessions, which fail() drains.
     */
    constructor(manager: SessionManager?) {
        flag = 9
        _3 = manager
        _1 = HashSet<ManagedSession>()
    }

    /**
     * Builds a pipeline element from the slots, choosing the element kind and the numeric code
     * from flag. Any flag other than 24, 25 or 28 falls into the last branch.
     */
    final override fun create(): MediaElement {
        when (flag) {
            24 -> {
                val a = _1 as MediaSource?
                ErrorReporter.checkNotNull(_2)
                return PipelineTask(14, a, null)
            }
            25 -> {
                return PipelineElement(
                    _1 as MediaSink?,
                    _2 as org.m4m.domain.d_2?,
                    1
                )
            }
            28 -> {
                return PipelineTask(
                    12,
                    _1 as MediaTarget?,
                    _2 as TargetOptions?
                )
            }
            else -> {
                // _1 only has to be present; the element is built from the MediaInput in _2.
                ErrorReporter.checkNotNull(_1)
                val b = _2 as MediaInput?
                return PipelineTask(5, null, b)
            }
        }
    }

    /**
     * Requires prepare() to have set the tracker in _2 and the output in _3, and needs the role-12
     * format in _1.
     */
    final override fun writeSample(v_: PacketData) {
        Checks.checkStateNotNull(_2 as TimeOffsetTracker?)
        BuildUtils.sdkVersion

        // -9223372036854775807 marks an unset timestamp
        val adjuster = _2 as TimeOffsetTracker
        // The sample time is read under the tracker's lock: it is the last sample time plus
        // offsetUs if a last time is set, otherwise firstSampleTimeUs().
        val timeUs: Long = synchronized(adjuster) {
            val lastTimeUs = adjuster.lastSampleTimeUs
            if (lastTimeUs != -9223372036854775807L) {
                lastTimeUs + adjuster.offsetUs
            } else {
                adjuster.firstSampleTimeUs()
            }
        }

        // Nothing is written unless both the sample time and the input offset are set.
        val inputTimeUs = (_2 as TimeOffsetTracker).timestampOffsetUs()
        if (timeUs != -9223372036854775807L && inputTimeUs != -9223372036854775807L) {
            val current = _1 as p0_2
            // If the offset differs from field p of the current format, a copy with o set to the
            // offset replaces _1 and is announced to the output before any more data goes out.
            if (inputTimeUs != current.p) {
                val b = o0_2(current)
                b.o = inputTimeUs
                val updated = p0_2(b)
                _1 = updated
                (_3 as SampleOutput).format(updated)
            }

            // Bytes between position and limit; for example position 10 and limit 138 give a
            // 128-byte sample, passed as data and then as metadata.
            val size = v_.limit - v_.position
            (_3 as SampleOutput).sampleData(size, v_)
            (_3 as SampleOutput).sampleMetadata(timeUs, 1, size, 0, null)
        }
    }

    /**
     * Role 12 setup: it stores the tracker, makes sure the id source is initialized, opens track
     * type 5 under its id, and sends the current format first.
     */
    final override fun prepare(adjuster: TimeOffsetTracker?, output: TrackFactory, idSource: TrackIdSource) {
        _2 = adjuster
        idSource.generateNewId()
        idSource.ensureInitialized()

        val trackOutput = output.track(idSource.trackId, 5)
        _3 = trackOutput
        trackOutput.format(_1 as p0_2?)
    }

    /**
     * Takes items under the same lock that offer uses.
     */
    final override fun takeItems(numItems: Int): List<*>? {
        synchronized(_2!!) { return (_1 as ItemQueue).takeItems(numItems) }
    }

    /**
     * Wraps the slot in a Bid built from the ad unit type and _3's c, then reports it.
     */
    final override fun e(cdbSlot: CdbResponseSlot) {
        val bid = Bid((_1 as AdUnit).adUnitType, (_3 as e_2).c, cdbSlot)
        notifyBid(bid)
    }

    /**
     * Reports that there is no bid; the listener receives null.
     */
    final override fun f() {
        notifyBid(null)
    }

    final override fun size(): Int {
        return (_1 as ItemQueue).size()
    }

    /**
     * Collects the name of every missing value so that one exception reports all of them. If _1
     * and _2 are null the message is "Missing required properties: delta maxAllowedDelay". The
     * flags name is added through ErrorReporter.concat.
     */
    fun buildSettings(): ConfigValue {
        var missing = ""

        if ((_1 as Long?) == null) {
            missing += " delta"
        }
        if ((_2 as Long?) == null) {
            missing += " maxAllowedDelay"
        }
        if ((_3 as Set<*>?) == null) {
            missing = ErrorReporter.concat(missing, " flags")
        }

        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }

        return ConfigValue(
            _1 as Long,
            _2 as Long,
            _3 as Set<*>
        )
    }

    /**
     * Only the expiration timestamp in _2 is required; a null _1 or _3 passes through into the
     * record.
     */
    fun buildToken(): TokenRecord {
        var missing = ""
        if ((_2 as Long?) == null) {
            missing += " tokenExpirationTimestamp"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }

        return TokenRecord(
            _1 as String?,
            _2 as Long,
            _3 as ResponseCode?
        )
    }

    /**
     * Writes object to output using the encoder mapped to its exact runtime class in _1; _2 and _3
     * go into the context for nested values.
     */
    @Throws(IOException::class)
    fun encode(`object`: Any?, output: ByteArrayOutputStream) {
        val encoders = _1 as Map<*, *>?
        val n = EncodingContext(
            output,
            encoders,
            _2 as Map<*, *>?,
            _3 as ObjectValueEncoder?
        )
        // A null object writes nothing.
        if (`object` != null) {
            val encoder: BaseEncoder =
                encoders!![`object`.javaClass] as ObjectValueEncoder?
                    ?: throw EncodingException("No encoder for " + `object`.javaClass)
            encoder.encode(`object`, n)
        }
    }

    /**
     * Resolves the constructor once under the _2 lock. After the factory has thrown
     * ClassNotFoundException the flag is set, and later calls skip the factory and use _3
     * directly. Any other exception from the factory is wrapped in a RuntimeException.
     */
    fun newExtractor(vararg constructorParams: Any?): MediaReader? {
        var constructor: Constructor<*>?
        synchronized((_2 as AtomicBoolean?)!!) {
            constructor = if ((_2 as AtomicBoolean?)!!.get()) {
                _3 as Constructor<*>?
            } else {
                try {
                    (_1 as CompositeFactory).createExtractors()
                } catch (ex: ClassNotFoundException) {
                    // Extractor not found.
                    (_2 as AtomicBoolean?)!!.set(true)
                    (_3 as Constructor<*>?)
                } catch (ex: Exception) {
                    throw RuntimeException("Error instantiating extension", ex)
                }
            }
        }

        // With no constructor available this returns null rather than throwing.
        if (constructor == null) {
            return null
        }
        try {
            // constructorParams must match the constructor's signature; any failure is rethrown as
            // IllegalStateException.
            return constructor!!.newInstance(*constructorParams) as MediaReader?
        } catch (ex: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", ex)
        }
    }

    /**
     * Returns -1 while no input is held, that is before open() or after release2() in role 13.
     */
    fun getPosition2(): Long {
        return if (_3 as PositionedInput? != null) {
            (_3 as PositionedInput).getPosition()
        } else -1
    }

    /**
     * Role 13 drops both the reader and the input so that the next open() builds new ones; every
     * other role releases the MediaExtractor in _1.
     */
    fun release2() {
        when(flag) {
            13 -> {
                _2 = _2 as MediaReader?
                if (_2 != null) {
                    (_2 as MediaReader).release()
                    _2 = null
                }
                _3 = null
            }
            else -> {
                (_1 as MediaExtractor).release()
            }
        }
    }

    /**
     * Picks the wrapper by substring of the track's MIME: "video/avc" gives VideoFormatInfo, a
     * MIME containing "audio" gives AudioFormatInfo, and any other MIME gives null.
     */
    fun createTrack(pos: Int): MediaFormatInfo? {
        var track: MediaFormatInfo? = null
        if ((_1 as MediaExtractor).getTrackFormat(pos)!!.getString(MediaFormat.KEY_MIME)!!.contains("video")) {
            track = VideoFormatInfo((_1 as MediaExtractor).getTrackFormat(pos))
        } else if ((_1 as MediaExtractor).getTrackFormat(pos)!!.getString(MediaFormat.KEY_MIME)!!.contains("audio")) {
            track = AudioFormatInfo((_1 as MediaExtractor).getTrackFormat(pos))
        }
        return track
    }

    /**
     * Chooses a reader for the stream and initializes it with output. A reader kept from an
     * earlier call is reused, and only the input is replaced.
     */
    @Throws(IOException::class)
    fun open(
        dataSource: ByteSource?,
        uri: Uri,
        responseHeaders: Map<*, *>?,
        position: Long,
        length: Long,
        output: TrackFactory?
    ) {
        val extractorsFactory: ReaderFactory
        val readers: Array<MediaReader>
        val input = BufferedInput(
            dataSource, position, length
        )
        _3 = input
        if (_2 as MediaReader? != null) {
            return
        }
        extractorsFactory = _1 as ReaderFactory
        readers = extractorsFactory.createReaders(uri, responseHeaders)
        // A single reader is used without sniffing. Otherwise each reader sniffs in turn and the
        // first one that accepts is kept. With zero readers nothing matches and the message lists
        // no names.
        if (readers.size != 1) {
            for (reader in readers) {
                try {
                    if (reader.sniff(input)) {
                        _2 = reader
                        input.peekOffset = 0
                        break
                    }
                } catch (e: EOFException) {
                    // Reaching the end while sniffing only rules this reader out.
                } catch (e: Throwable) {
                    // Sniffing may only peek: unless a reader was chosen, the read position must
                    // still equal the start position. The peek offset is reset before the next
                    // reader sniffs or before the error is rethrown.
                    Checks.checkState((_2 as MediaReader? != null) || (input.readPosition == position))
                    input.peekOffset = 0
                    throw e
                }
                Checks.checkState((_2 as MediaReader? != null) || (input.readPosition == position))
                input.peekOffset = 0
            }
            if (_2 as MediaReader? == null) {
                // The message lists simple class names joined by ", ", for example "None of the
                // available extractors (A, B) could read the stream."
                val builder = StringBuilder("None of the available extractors (")
                BuildUtils.sdkVersion
                val names = StringBuilder()
                for (i in readers.indices) {
                    names.append(readers[i].javaClass.simpleName)
                    if (i < readers.size - 1) {
                        names.append(", ")
                    }
                }
                val message = builder.append(names.toString()).append(") could read the stream.").toString()
                throw UnrecognizedInputFormatException(message, uri)
            }
        } else {
            _2 = readers[0]
        }
        (_2 as MediaReader).init(output)
    }

    /**
     * Under the lock, a full queue first gives up one item through takeItems(1). With capacity 3
     * and 3 items held, one is removed and then the new item is offered.
     */
    final override fun offer(item: Any?): Boolean {
        synchronized(_2!!) {
            if (this.size() >= (_3 as QueueLimits).capacity()) {
                (_1 as ItemQueue).takeItems(1)
            }
            return (_1 as ItemQueue).offer(item)
        }
    }

    /**
     * Logs the ad unit, the bid and its price through _3's a; with no bid the log reads "Bid:
     * null, price: null". The listener is then called through execute on _3's d, not on the
     * calling thread.
     */
    fun notifyBid(bid: Bid?) {
        val adUnit = _1 as AdUnit
        val message = LogMessage(
            message = "Getting bid response for " + adUnit + ". Bid: " +
                (if (bid == null) null else u_2.b(bid)) + ", price: " +
                (if (bid != null) bid.price else null)
        )
        (_3 as e_2).a.log(message)

        val listener = _2 as BidResponseListener
        (_3 as e_2).d.execute(
            Runnable { listener.onResponse(bid) }
        )
    }

    /**
     * Copies the sessions before clearing the set, so the handlers run over a stable list even if
     * they change the set. Each session gets code 1 when success is true and 3 otherwise, along
     * with the exception.
     */
    fun fail(exception: Exception?, success: Boolean) {
        _2 = null
        val sessions = ImmutableList.copyOf(_1 as Set<ManagedSession>)
        (_1 as MutableSet<*>).clear()
        for (session in sessions) {
            session.handleError(if (success) 1 else 3, exception)
        }
    }

}
