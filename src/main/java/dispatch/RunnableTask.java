/*
 * Scheduler task that wraps a plain Runnable with the time it was submitted and its task context.
 */
package dispatch;

import prediction.PredictionEventLogger;

import kotlinx.coroutines.v_2;

public final class RunnableTask extends SchedulerTask {
	public final Runnable block;

	public RunnableTask(Runnable runnable, long submissionTime, PredictionEventLogger taskContext) {
		super(submissionTime, taskContext);
		this.block = runnable;
	}

	@Override
	public final void run() {
		try {
			this.block.run();
		} finally {
			this.taskContext.getClass();
		}
	}

	@Override
	public final String toString() {
		Runnable runnable = this.block;
		// Produces Task[name@value, submissionTime, context], where value comes from v_2.f for the
		// wrapped runnable.
		StringBuilder sb = new StringBuilder("Task[");
		sb.append(runnable.getClass().getSimpleName());
		sb.append('@');
		sb.append(v_2.f(runnable));
		sb.append(", ");
		sb.append(this.submissionTime);
		sb.append(", ");
		sb.append(this.taskContext);
		sb.append(']');
		return sb.toString();
	}
}
