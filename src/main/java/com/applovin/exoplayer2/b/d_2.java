/*
 * Immutable value object holding four int audio-attribute settings, built through the nested
 * builder and restorable from a Bundle. dA() lazily turns the four values into a platform
 * AudioAttributes and caches it. equals and hashCode compare only the four ints and ignore the
 * cache.
 */
package com.applovin.exoplayer2.b;

import android.media.AudioAttributes;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.applovin.exoplayer2.l.ai;

public final class d_2 implements com.applovin.exoplayer2.g_2 {
   /**
    * Instance with the builder defaults jE=0, jF=0, jG=1, jH=1.
    */
   public static final d_2 jD;
   public static final com.applovin.exoplayer2.g_2.a_2<d_2> br;
   /**
    * Built on the first dA() call and reused afterwards; it is left out of equals and hashCode.
    */
   @Nullable
   private AudioAttributes jI;
   public final int jE;
   public final int jF;
   public final int jG;
   public final int jH;

   public static d_2 a(Bundle bundle) {
      return t(bundle);
   }

   private static d_2 t(Bundle bundle) {
      d_2.a_2 builder = new d_2.a_2();
      // Absent keys keep the builder defaults, so an empty Bundle yields an object equal to jD.
      if (bundle.containsKey(t(0))) {
         builder.ar(bundle.getInt(t(0)));
      }

      if (bundle.containsKey(t(1))) {
         builder.as(bundle.getInt(t(1)));
      }

      if (bundle.containsKey(t(2))) {
         builder.at(bundle.getInt(t(2)));
      }

      if (bundle.containsKey(t(3))) {
         builder.au(bundle.getInt(t(3)));
      }

      return builder.dB();
   }

   // Bundle keys are the field indices written in base 36.
   private static String t(int field) {
      // Example: index 3 gives the key "3". Indices above 9 would become letters, so 10 gives "a".
      return Integer.toString(field, 36);
   }

   @RequiresApi(21)
   public AudioAttributes dA() {
      if (this.jI == null) {
         AudioAttributes.Builder builder = (new AudioAttributes.Builder()).setContentType(this.jE).setFlags(this.jF).setUsage(this.jG);
         // jH reaches the builder only when ai.acV is at least 29. Below that, the value stays in
         // this object and still affects equality, but is not passed on.
         if (ai.acV >= 29) {
            androidx.transition.a_2.k(builder, this.jH);
         }

         this.jI = builder.build();
      }

      return this.jI;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      boolean result = true;
      if (this != other) {
         if (other != null && d_2.class == other.getClass()) {
            d_2 attributes = (d_2)other;
            if (this.jE != attributes.jE || this.jF != attributes.jF || this.jG != attributes.jG || this.jH != attributes.jH) {
               result = false;
            }

            return result;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Multiplier-31 hash over the four fields. For the defaults 0, 0, 1, 1: 527*31 = 16337, then
      // 16337*31+1 = 506448, then 506448*31+1 = 15699889.
      return (((527 + this.jE) * 31 + this.jF) * 31 + this.jG) * 31 + this.jH;
   }

   static {
      jD = (new d_2.a_2()).dB();
      br = new androidx.constraintlayout.core.state.b(9);
   }

   /**
    * Private, so instances come only from the builder, the Bundle path or jD.
    */
   private d_2(int jE, int jF, int jG, int jH) {
      this.jE = jE;
      this.jF = jF;
      this.jG = jG;
      this.jH = jH;
   }

   public static final class a_2 {
      private int jE;
      private int jF;
      private int jG;
      private int jH;

      public a_2() {
         this.jE = 0;
         this.jF = 0;
         this.jG = 1;
         this.jH = 1;
      }

      public d_2.a_2 ar(int jE) {
         this.jE = jE;
         return this;
      }

      public d_2.a_2 as(int jF) {
         this.jF = jF;
         return this;
      }

      public d_2.a_2 at(int jG) {
         this.jG = jG;
         return this;
      }

      public d_2.a_2 au(int jH) {
         this.jH = jH;
         return this;
      }

      public d_2 dB() {
         return new d_2(this.jE, this.jF, this.jG, this.jH);
      }
   }
}
