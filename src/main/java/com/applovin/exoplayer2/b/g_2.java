/*
 * Listener interface plus a dispatcher that posts each event onto a Handler's thread. Public
 * dispatcher methods wrap their arguments in small Runnable classes such as a0_2, b0_2 and c0_2.
 * When those run later, they call static bridges on a_2, which reach the private delivery methods
 * that invoke the listener. Each public posting method checks the stored handler first and posts
 * nothing when it is null.
 */
package com.applovin.exoplayer2.b;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.l.ai;

public interface g_2 {
   void A(boolean enabled);

   void a(int count, long firstValue, long secondValue);

   void b(com.applovin.exoplayer2.v_2 format, @Nullable com.applovin.exoplayer2.c.h_2 evaluation);

   void b(Exception error);

   void b(String name, long firstValue, long secondValue);

   void c(com.applovin.exoplayer2.c.e_2 counters);

   @Deprecated
   void c(com.applovin.exoplayer2.v_2 format);

   void c(Exception error);

   void d(com.applovin.exoplayer2.c.e_2 counters);

   void s(String name);

   void z(long value);

   /** Posts listener calls to the handler's thread; does nothing when there is no listener. */
   public static final class a_2 {
      @Nullable
      private final Handler jS;
      @Nullable
      private final g_2 jT;

      /**
       * When a listener is given, the handler goes through checkNotNull. With no listener, the
       * handler is dropped and stored as null, so every posting method below does nothing.
       */
      public a_2(@Nullable Handler handler, @Nullable g_2 jT) {
         Handler checkedHandler;
         if (jT != null) {
            checkedHandler = (Handler)com.applovin.exoplayer2.l.a_2.checkNotNull(handler);
         } else {
            checkedHandler = null;
         }

         this.jS = checkedHandler;
         this.jT = jT;
      }

      /**
       * The private delivery methods run on the handler's thread, and each passes the listener
       * through ai.R before calling it.
       */
      private void D(long value) {
         ((g_2)ai.R(this.jT)).z(value);
      }

      private void E(boolean enabled) {
         ((g_2)ai.R(this.jT)).A(enabled);
      }

      /**
       * These static bridges give the posted Runnable classes access to the private delivery
       * methods; each forwards its arguments unchanged.
       */
      public static void a(a_2 dispatcher, Exception error) {
         dispatcher.f(error);
      }

      public static void b(a_2 dispatcher, String name) {
         dispatcher.u(name);
      }

      public static void c(a_2 dispatcher, boolean enabled) {
         dispatcher.E(enabled);
      }

      public static void d(a_2 dispatcher, Exception error) {
         dispatcher.g(error);
      }

      public static void e(a_2 dispatcher, long value) {
         dispatcher.D(value);
      }

      public static void f(a_2 dispatcher, com.applovin.exoplayer2.c.e_2 counters) {
         dispatcher.g(counters);
      }

      public static void g(a_2 dispatcher, int count, long firstValue, long secondValue) {
         dispatcher.d(count, firstValue, secondValue);
      }

      public static void h(a_2 dispatcher, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
         dispatcher.d(format, evaluation);
      }

      public static void i(a_2 dispatcher, com.applovin.exoplayer2.c.e_2 counters) {
         dispatcher.h(counters);
      }

      public static void j(a_2 dispatcher, String name, long firstValue, long secondValue) {
         dispatcher.d(name, firstValue, secondValue);
      }

      private void u(String name) {
         ((g_2)ai.R(this.jT)).s(name);
      }

      /**
       * Example: C(5000) posts an a0_2 with selector 0. Its run() calls e(this, 5000), which leads
       * to listener z(5000).
       */
      public void C(long value) {
         Handler handler = this.jS;
         if (handler != null) {
            handler.post(new a0_2(this, value, 0));
         }

      }

      public void t(String name) {
         Handler handler = this.jS;
         if (handler != null) {
            handler.post(new androidx.browser.trusted.d_2(15, this, name));
         }

      }

      private void d(String name, long firstValue, long secondValue) {
         ((g_2)ai.R(this.jT)).b(name, firstValue, secondValue);
      }

      /**
       * he() runs here on the handler's thread, just before listener d receives the counters.
       */
      private void g(com.applovin.exoplayer2.c.e_2 counters) {
         counters.he();
         ((g_2)ai.R(this.jT)).d(counters);
      }

      private void h(com.applovin.exoplayer2.c.e_2 counters) {
         ((g_2)ai.R(this.jT)).c(counters);
      }

      public void D(boolean enabled) {
         Handler handler = this.jS;
         if (handler != null) {
            handler.post(new d0_2(0, this, enabled));
         }

      }

      public void c(String name, long firstValue, long secondValue) {
         Handler handler = this.jS;
         if (handler != null) {
            // Posts a c0_2 with selector 0. Its run() calls j, which reaches listener b(name,
            // firstValue, secondValue) with the values in their original order.
            handler.post(new c0_2(this, name, firstValue, secondValue, 0));
         }

      }

      public void e(com.applovin.exoplayer2.c.e_2 counters) {
         Handler handler = this.jS;
         if (handler != null) {
            handler.post(new f0_2(this, counters, 1));
         }

      }

      public void f(com.applovin.exoplayer2.c.e_2 counters) {
         // he() runs on the caller's thread before posting, and it runs even when there is no
         // handler and nothing gets posted.
         counters.he();
         Handler handler = this.jS;
         if (handler != null) {
            handler.post(new f0_2(this, counters, 0));
         }

      }

      /**
       * Both listener calls run in one task: the deprecated single-argument c(format) first, then
       * b(format, evaluation).
       */
      private void d(com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
         ((g_2)ai.R(this.jT)).c(format);
         ((g_2)ai.R(this.jT)).b(format, evaluation);
      }

      private void g(Exception error) {
         ((g_2)ai.R(this.jT)).b(error);
      }

      public void c(com.applovin.exoplayer2.v_2 format, @Nullable com.applovin.exoplayer2.c.h_2 evaluation) {
         Handler handler = this.jS;
         if (handler != null) {
            handler.post(new androidx.room.e_2(this, format, evaluation, 5));
         }

      }

      public void e(Exception error) {
         Handler handler = this.jS;
         if (handler != null) {
            handler.post(new e0_2(this, error, 1));
         }

      }

      private void f(Exception error) {
         ((g_2)ai.R(this.jT)).c(error);
      }

      private void d(int count, long firstValue, long secondValue) {
         ((g_2)ai.R(this.jT)).a(count, firstValue, secondValue);
      }

      public void c(int count, long firstValue, long secondValue) {
         Handler handler = this.jS;
         if (handler != null) {
            // Posts a b0_2 with selector 0. Its run() calls g(this, count, firstValue,
            // secondValue), which reaches listener a with the same three values.
            handler.post(new b0_2(this, count, firstValue, secondValue, 0));
         }

      }

      public void d(Exception error) {
         Handler handler = this.jS;
         if (handler != null) {
            handler.post(new e0_2(this, error, 0));
         }

      }
   }
}
