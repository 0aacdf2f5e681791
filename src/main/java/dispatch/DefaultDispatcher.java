/*
 * Shared default coroutine dispatcher backed by a scheduler sized from SchedulerConfig; the single
 * DEFAULT instance refuses to close.
 */
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.reflect.jvm.internal.impl.types.c_2;

public final class DefaultDispatcher extends SchedulerDispatcher {
	public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();

	public DefaultDispatcher() {
		super(SchedulerConfig.corePoolSize, SchedulerConfig.maxPoolSize, SchedulerConfig.schedulerName, SchedulerConfig.idleWorkerKeepAliveNs);
	}

	@Override
	public final void close() {
		throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
	}

	@Override
	public final CoroutineDispatcher limitedParallelism(int i) {
		c_2.h(i);
		// A request of at least the core pool size cannot limit anything further, so the
		// dispatcher itself is returned.
		if(i >= SchedulerConfig.corePoolSize)
			return this;
		return super.limitedParallelism(i);
	}

	@Override
	public final String toString() {
		return "Dispatchers.Default";
	}
}
