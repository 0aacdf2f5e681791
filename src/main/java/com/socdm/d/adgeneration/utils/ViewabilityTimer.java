package com.socdm.d.adgeneration.utils;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Pairs a Viewability with the parts that schedule its checks: an executor, a Handler and a
 * ViewabilityCheckRunnable, all of which the constructor leaves null.
 */
public final class ViewabilityTimer {
    public final Viewability                viewability;
    public       ScheduledExecutorService   executor;
    public       Handler                    handler;
    public       ViewabilityCheckRunnable checkTask;

    public ViewabilityTimer(Viewability viewability) {
        this.viewability = viewability;
        this.executor = null;
        this.handler = null;
        this.checkTask = null;
    }
}
