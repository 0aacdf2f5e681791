/*
 * Runs one of several tasks, with a choosing which of the fields c, d and b_3 it uses. Mode 2
 * tracks activity visits through the shared LifecycleTracker.currentInfo, which it creates,
 * closes, counts and stamps with b_3 on each run. The last branch reports an event with code 26 to
 * a player's state holder.
 */
package com.applovin.exoplayer2.m

import android.content.Context
import com.facebook.internal.x_2
import com.facebook.t_2
import com.google.android.exoplayer2.c0_2
import logging.TextFeatureExtractor
import frame.DecoderHolder
import frame.RendererHolder
import lifecycle.LastDebugInfo
import lifecycle.LifecycleTracker
import app.callback.EventTime
import app.callback.PlaybackStateHolder

/** Runs one of several tasks, chosen by [a]. */
class r_2(@JvmField val c: Any?,
        @JvmField val d: Any?,
        @JvmField val b_3: Long,
        @JvmField val a: Int) : Runnable {

    /**
     * Stores the activity name in c, the context in d and delay in b_3, and selects mode 2, which
     * reads b_3 as the current time.
     */
    constructor(p_processingRuntime: Context, delay: Long, activityName: String) : this(
            activityName,
            p_processingRuntime,
            delay,
            2)

    override fun run() {
        when (a) {
            0 -> n_2.a_2.h(
                    c as n_2.a_2,
                    d,
                    b_3)
            1 -> com.applovin.impl.adview.q_2.c(
                    c as com.applovin.impl.adview.q_2,
                    d as Context,
                    b_3)
            2 -> {
                val activityName = c as String
                val p_processingRuntime = d as Context
                val lastDebugInfo: LastDebugInfo? =
                        LifecycleTracker.currentInfo
                val date: Long? = if (lastDebugInfo == null) null else lastDebugInfo.timestamp
                // With no current info, a new record starts at b_3 and its start is recorded.
                if (LifecycleTracker.currentInfo == null) {
                    LifecycleTracker.currentInfo = LastDebugInfo(b_3, null)
                    TextFeatureExtractor.recordStart(activityName, LifecycleTracker.identifier, p_processingRuntime)
                } else if (date != null) {
                    // This gap is in milliseconds, because it is checked against the timeout times
                    // 1000.
                    val delay = b_3 - date
                    // timeout in seconds, 60 when no settings are available
                    val nextTimeout =
                            x_2.b(t_2.b())?.b ?: 60
                    // With a 60-second timeout, a gap of 61000 exceeds 60000, so the old record
                    // ends and a new one starts at b_3.
                    if (delay > nextTimeout * 1000) {
                        TextFeatureExtractor.recordEnd(activityName, LifecycleTracker.currentInfo, LifecycleTracker.identifier)
                        TextFeatureExtractor.recordStart(activityName, LifecycleTracker.identifier, p_processingRuntime)
                        LifecycleTracker.currentInfo = LastDebugInfo(b_3, null)
                    } else if (delay > 1000L) {
                        // A gap above one second that stays within the timeout only raises the
                        // count.
                        val currentInfo = LifecycleTracker.currentInfo
                        if (currentInfo != null) {
                            currentInfo.count++
                        }
                    }
                }

                // On every path the current record ends up stamped with b_3 before update() is
                // called.
                val lastDebugInfo2 = LifecycleTracker.currentInfo
                lastDebugInfo2?.timestamp = b_3
                LifecycleTracker.currentInfo?.update()
            }
            else -> {
                // Any mode other than 0, 1 and 2 takes this path, and it expects c to hold a
                // DecoderHolder whose target is a RendererHolder.
                val holder = c as DecoderHolder
                val listener = holder.target as RendererHolder
                val player = (listener as c0_2).a

                val stateHolder = player.p as PlaybackStateHolder
                val eventTime: EventTime = stateHolder.generateEventTime()
                stateHolder.sendEvent(eventTime, 26, com.applovin.exoplayer2.a.d_2(eventTime, d, b_3, 3))
                // A second notification with code 26 goes out only when player.K is the same
                // object as d.
                if (player.K === d) {
                    player.k.e(26, com.facebook.appevents.j_2(29))
                }
            }
        }
    }
}
