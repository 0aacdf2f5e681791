/*
 * Runnable base for scheduled work, carrying a submission time and a task context, both left
 * mutable.
 */
package dispatch;

import prediction.PredictionEventLogger;

public abstract class SchedulerTask implements Runnable {
	public long submissionTime;
	public PredictionEventLogger taskContext;

	public SchedulerTask(long submissionTime, PredictionEventLogger taskContext) {
		this.submissionTime = submissionTime;
		this.taskContext = taskContext;
	}
}
