/*
 * Dispatcher with no threads of its own: it puts each task onto the shared DEFAULT scheduler,
 * tagged with the blocking task context, so blocking work runs on the same workers. The yield
 * variant differs only by passing true to enqueue.
 */
package dispatch;

import prediction.PredictionEventLogger;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.reflect.jvm.internal.impl.types.c_2;

public final class IoDispatcher extends CoroutineDispatcher {
	public static final IoDispatcher INSTANCE = new IoDispatcher();

	public IoDispatcher() {
	}

	@Override
	public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
		SchedulerDispatcher dispatcher = DefaultDispatcher.DEFAULT;
		PredictionEventLogger taskContext = SchedulerConfig.BLOCKING_CONTEXT;
		dispatcher.scheduler.enqueue(runnable, taskContext, false);
	}

	@Override
	public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
		SchedulerDispatcher dispatcher = DefaultDispatcher.DEFAULT;
		PredictionEventLogger taskContext = SchedulerConfig.BLOCKING_CONTEXT;
		dispatcher.scheduler.enqueue(runnable, taskContext, true);
	}

	@Override
	public final CoroutineDispatcher limitedParallelism(int i) {
		c_2.h(i);
		// Compared with the maximum pool size, not the core size as in DefaultDispatcher; requests
		// at or above it return this dispatcher.
		if(i >= SchedulerConfig.maxPoolSize)
			return this;
		return super.limitedParallelism(i);
	}
}
