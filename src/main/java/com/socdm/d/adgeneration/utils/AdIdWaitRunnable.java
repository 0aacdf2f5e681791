/*
 * Polls AdIDUtils.isAdIdLoaded up to 10 times with 10 ms sleeps between tries, so the wait lasts
 * about 100 ms at most, then calls finishProcess on the listener.
 */
package com.socdm.d.adgeneration.utils;

public final class AdIdWaitRunnable implements Runnable {

    public final AdIDUtils.ProcessListener listener;

    public AdIdWaitRunnable(AdIDUtils.ProcessListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        int i = 0;

        try {
            while (i < 10) {
                try {
                    if (AdIDUtils.isAdIdLoaded()) {
                        break;
                    }

                    Thread.sleep(10L);
                    ++i;
                } catch (InterruptedException e) {
                    AdIDUtils.traceFromException(e);
                    return;
                }

            }
        } finally {
            // This call sits in finally, so finishProcess runs after a load, a timeout or an
            // interruption alike.
            this.listener.finishProcess();
        }
    }
}
