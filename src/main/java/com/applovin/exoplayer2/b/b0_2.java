/*
 * Deferred callback that hands an int and two long values to one of three targets, picked by the
 * selector stored at construction. Selector 0 forwards the values unchanged through g_2.a_2.
 * Selector 1 and every other value wrap them in a BandwidthUpdate for a PlaybackStateHolder. Those
 * two branches differ in how they find the holder, which event time they use, the event code and
 * the variant flag.
 */
package com.applovin.exoplayer2.b;

import ads.AdResponse;
import callback.AdQueue;
import app.callback.BandwidthUpdate;
import app.callback.EventTime;
import app.callback.PlaybackStateHolder;
import com.google.common.collect.ImmutableList;
import track.TrackHolder;
import util.BuildUtils;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Runs one of several posted callbacks that take an int and two long values, chosen by {@link #a}. */
public final class b0_2 implements Runnable {
   public final int a;
   public final Object e;
   public final int b;
   public final long c;
   public final long d;

   public b0_2(Object target, int count, long firstValue, long secondValue, int type) {
      this.a = type;
      this.e = target;
      this.b = count;
      this.c = firstValue;
      this.d = secondValue;
   }

   @Override
   public final void run() {
      int type = this.a;
      Object target = this.e;
      switch(type) {
      case 0:
         g_2.a_2.g((g_2.a_2)target, this.b, this.c, this.d);
         return;
      case 1: {
         android.support.v4.media.m_2 proxy = (android.support.v4.media.m_2)target;
         int count = this.b;
         long firstValue = this.c;
         long secondValue = this.d;
         com.google.android.exoplayer2.c0_2 listener = (com.google.android.exoplayer2.c0_2)proxy.b;
         int sdkInt = BuildUtils.sdkInt;
         PlaybackStateHolder holder = (PlaybackStateHolder)listener.a.p;
         EventTime eventTime = holder.createCurrentEventTime();
         // The trailing 1 marks this BandwidthUpdate variant, and the default branch passes 0.
         // Here the holder comes from the proxy's listener, and the event time is the current one.
         holder.notifyListeners(eventTime, 1011, new BandwidthUpdate(eventTime, count, firstValue, secondValue, 1));
         return;
      }
      default: {
         TrackHolder trackHolder = (TrackHolder)target;
         int count = this.b;
         long firstValue = this.c;
         long secondValue = this.d;
         PlaybackStateHolder holder = (PlaybackStateHolder)trackHolder.playbackState;
         AdQueue queue = holder.queue;
         AdResponse response;
         // With nothing queued, response stays null and createEventTime receives null.
         if (queue.items.isEmpty()) {
            response = null;
         } else {
            // Take the last queued item.
            ImmutableList items = queue.items;
            Object last;
            if (items instanceof List) {
               if (!items.isEmpty()) {
                  // Example: for items [r1, r2, r3], size 3 gives index 2, which picks r3.
                  last = items.get(items.size() - 1);
               } else {
                  throw new NoSuchElementException();
               }
            } else {
               Iterator iterator = items.iterator();

               do {
                  // The do-while calls next() before checking hasNext(), so it needs at least one
                  // element; the isEmpty check above ensures that.
                  last = iterator.next();
               } while(iterator.hasNext());
            }

            response = (AdResponse)last;
         }

         EventTime eventTime = holder.createEventTime(response);
         // Event 1006 is stamped with an event time built from the last queued response rather
         // than the current one.
         holder.notifyListeners(eventTime, 1006, new BandwidthUpdate(eventTime, count, firstValue, secondValue, 0));
         return;
      }
      }
   }
}
