/*
 * Runs a background thread that, every 100 ms while running is set and the VastPlayer is still
 * reachable, posts a DispatchRunnable(player, 16) to a Handler on the looper of the thread that
 * called start. The player is held weakly, so once it is collected the loop clears the thread and
 * stops.
 */
package com.socdm.sdk.adgeneration.video.view;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import app.core.DispatchRunnable;

public final class PlaybackTicker implements Runnable {

  public final WeakReference playerRef;
  public Thread thread = null;
  public Handler handler = null;
  public boolean running = false;

  public PlaybackTicker(final VastPlayer player) {
    playerRef = new WeakReference(player);
  }

  public final void start() {
    if (this.thread == null) {
      this.thread = new Thread(this);
    }
    if (this.handler == null) {
      // Looper.myLooper() gives the calling thread's looper, so start needs to be called on a
      // thread that has one, such as the main thread.
      this.handler = new Handler(Looper.myLooper());
    }

    // A Thread can be started only once; a repeat start throws IllegalThreadStateException, which
    // is ignored, so a second call only sets running.
    try {
      running = true;
      thread.start();
    } catch (final IllegalThreadStateException e) {}
  }

  @Override
  public final void run() {
    while (running) {
      final VastPlayer player = (VastPlayer) playerRef.get();
      if (player == null) {
        running = false;
        thread = null;
        return;
      }

      handler.post(new DispatchRunnable(player, 16));

      try {
        // The sleep paces the loop, giving roughly ten posts per second.
        Thread.sleep(100);
      } catch (InterruptedException e) {
      }
    }
  }

}
