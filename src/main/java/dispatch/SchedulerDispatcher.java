/*
 * Base dispatcher that owns one CoroutineScheduler built from the constructor arguments. Both
 * dispatch paths enqueue onto it with the non-blocking task context; the yield path passes true as
 * the last enqueue argument, the normal path false.
 */
package dispatch;

import prediction.PredictionEventLogger;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.p0_2;

public abstract class SchedulerDispatcher extends p0_2 {
	public final CoroutineScheduler scheduler;

	public SchedulerDispatcher(int core, int max, String name, long keepAlive) {
		// Each subclass instance gets its own scheduler; IoDispatcher reaches DEFAULT's through
		// this field.
		this.scheduler = new CoroutineScheduler(core, max, name, keepAlive);
	}

	@Override
	public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
		AtomicLongFieldUpdater stateUpdater = CoroutineScheduler.STATE_UPDATER;
		PredictionEventLogger taskContext = SchedulerConfig.NON_BLOCKING_CONTEXT;
		this.scheduler.enqueue(runnable, taskContext, false);
	}

	@Override
	public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
		AtomicLongFieldUpdater stateUpdater = CoroutineScheduler.STATE_UPDATER;
		PredictionEventLogger taskContext = SchedulerConfig.NON_BLOCKING_CONTEXT;
		this.scheduler.enqueue(runnable, taskContext, true);
	}
}
