/*
 * Runnable that a Handler runs later to deliver one long value to a target. The constructor stores
 * the target, the value and a selector, and run() casts the target to the type that the selector
 * implies before forwarding the value.
 */
package com.applovin.exoplayer2.b;

import app.callback.EventTime;
import app.callback.PlaybackStateHolder;
import com.inmobi.media.t1_2;
import util.BuildUtils;

/** Runs one of several posted callbacks that take a long value, chosen by {@link #a}. */
public final class a0_2 implements Runnable {
   public final int a;
   public final Object c;
   public final long b;

   public a0_2(Object target, long value, int type) {
      this.a = type;
      this.c = target;
      this.b = value;
   }

   @Override
   public final void run() {
      int type = this.a;
      long value = this.b;
      Object target = this.c;
      switch(type) {
      case 0:
         g_2.a_2.e((g_2.a_2)target, value);
         return;
      case 1:
         com.applovin.impl.sdk.m_2.b((com.applovin.impl.sdk.m_2)target, value);
         return;
      case 2: {
         com.google.android.exoplayer2.c0_2 listener = (com.google.android.exoplayer2.c0_2)((android.support.v4.media.m_2)target).b;
         int sdkInt = BuildUtils.sdkInt;
         PlaybackStateHolder holder = (PlaybackStateHolder)listener.a.p;
         EventTime eventTime = holder.createCurrentEventTime();
         // Case 2 reaches the PlaybackStateHolder through the listener's a.p field and reports
         // event 1010, stamped with a freshly created current event time.
         holder.notifyListeners(eventTime, 1010, new com.applovin.exoplayer2.a.l_2(eventTime, value, 4));
         return;
      }
      // Any selector other than 0, 1 or 2 lands here, so the target must be a t1_2 or the cast
      // throws ClassCastException.
      default:
         t1_2.a((t1_2)target, value);
      }
   }
}
