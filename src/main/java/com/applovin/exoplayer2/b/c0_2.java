/*
 * Deferred callback that carries a string and two long values to one of four targets, chosen by
 * the stored selector. Selectors 0 and 1 forward the three values unchanged to static dispatch
 * methods. Selector 2 and every other value wrap them in a KeyedAction for a PlaybackStateHolder,
 * with event codes 1008 and 1016 and variant flags 1 and 0 respectively.
 */
package com.applovin.exoplayer2.b;

import app.callback.EventTime;
import app.callback.KeyedAction;
import app.callback.PlaybackStateHolder;
import frame.DecoderHolder;
import frame.RendererHolder;
import util.BuildUtils;

/** Runs one of several posted callbacks that take a string and two long values, chosen by {@link #a}. */
public final class c0_2 implements Runnable {
   public final int a;
   public final Object e;
   public final String b;
   public final long c;
   public final long d;

   public c0_2(Object target, String name, long firstValue, long secondValue, int type) {
      this.a = type;
      this.e = target;
      this.b = name;
      this.c = firstValue;
      this.d = secondValue;
   }

   @Override
   public final void run() {
      int type = this.a;
      Object target = this.e;
      switch(type) {
      case 0:
         g_2.a_2.j((g_2.a_2)target, this.b, this.c, this.d);
         return;
      case 1:
         com.applovin.exoplayer2.m.n_2.a_2.e((com.applovin.exoplayer2.m.n_2.a_2)target, this.b, this.c, this.d);
         return;
      case 2: {
         android.support.v4.media.m_2 proxy = (android.support.v4.media.m_2)target;
         String name = this.b;
         long firstValue = this.c;
         long secondValue = this.d;
         com.google.android.exoplayer2.c0_2 listener = (com.google.android.exoplayer2.c0_2)proxy.b;
         int sdkInt = BuildUtils.sdkInt;
         PlaybackStateHolder holder = (PlaybackStateHolder)listener.a.p;
         EventTime eventTime = holder.createCurrentEventTime();
         // KeyedAction receives the second long before the first, so the constructor's order is
         // swapped here. The default branch swaps them the same way, so both must change together.
         holder.notifyListeners(eventTime, 1008, new KeyedAction(eventTime, name, secondValue, firstValue, 1));
         return;
      }
      default: {
         DecoderHolder decoderHolder = (DecoderHolder)target;
         String name = this.b;
         long firstValue = this.c;
         long secondValue = this.d;
         // The decoder holder's inner holder must be the concrete
         // com.google.android.exoplayer2.c0_2 type for the cast below to succeed; otherwise run()
         // throws ClassCastException.
         RendererHolder renderer = (RendererHolder)decoderHolder.holder;
         int sdkInt = BuildUtils.sdkInt;
         PlaybackStateHolder holder = (PlaybackStateHolder)((com.google.android.exoplayer2.c0_2)renderer).a.p;
         EventTime eventTime = holder.createCurrentEventTime();
         holder.notifyListeners(eventTime, 1016, new KeyedAction(eventTime, name, secondValue, firstValue, 0));
         return;
      }
      }
   }
}
