/*
 * Creates threads through the platform's default factory and renames each one with a fixed prefix
 * and a counter, giving PlayBillingLibrary-1, PlayBillingLibrary-2 and so on.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(runnable);
        StringBuilder sb = new StringBuilder("PlayBillingLibrary-");
        // getAndIncrement is atomic, so concurrent calls on one factory never get the same number.
        sb.append(this.threadCounter.getAndIncrement());
        newThread.setName(sb.toString());
        return newThread;
    }
}
