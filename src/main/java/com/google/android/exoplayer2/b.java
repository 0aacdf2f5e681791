package com.google.android.exoplayer2;

import app.tasks.CompletionDispatcher;
import app.tasks.Task2;

import java.util.ArrayDeque;

/**
 * Listener queue of a {@link Task2} (built with case 2). Listeners wait here until the task
 * completes; {@link #h} then hands the task to each of them once, in the order they were added.
 */
public final class b {
    public final int a;
    public final Object lock = new Object();
    public ArrayDeque<CompletionDispatcher> queue;
    public boolean flushing;

    public b(int type) {
        this.a = type;
    }

    /** Adds a listener; it is run by the next {@link #h}. */
    public final void f(CompletionDispatcher dispatcher) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque<>();
            }
            this.queue.add(dispatcher);
        }
    }

    /**
     * Passes the task to every queued listener and empties the queue. A call made while another is
     * flushing returns at once; the running flush also takes the listeners added meanwhile.
     */
    public final void h(Task2 task) {
        synchronized (this.lock) {
            if (this.queue == null || this.flushing) {
                return;
            }
            this.flushing = true;
        }
        while (true) {
            CompletionDispatcher dispatcher;
            synchronized (this.lock) {
                dispatcher = this.queue.poll();
                if (dispatcher == null) {
                    this.flushing = false;
                    return;
                }
            }
            dispatcher.dispatch(task);
        }
    }
}
