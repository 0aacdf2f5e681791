/*
 * Fixed ring buffer of 128 slots holding scheduled tasks, from which other callers may steal.
 * Producer and consumer indices only grow and are masked with 0x7f to pick a slot, so index 130
 * maps to slot 2. Their difference is the size, which stays correct across int overflow because
 * 128 divides 2^32. A separate counter tracks buffered tasks whose context mode is 1.
 */
package dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {
	public static final AtomicReferenceFieldUpdater LAST_SCHEDULED_TASK;
	public static final AtomicIntegerFieldUpdater PRODUCER_INDEX;
	public static final AtomicIntegerFieldUpdater CONSUMER_INDEX;
	public static final AtomicIntegerFieldUpdater BLOCKING_TASKS_IN_BUFFER;

	static {
		LAST_SCHEDULED_TASK = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
		PRODUCER_INDEX = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
		CONSUMER_INDEX = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
		BLOCKING_TASKS_IN_BUFFER = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");
	}

	private volatile Object lastScheduledTask = null;
	private volatile int producerIndex = 0;
	private volatile int consumerIndex = 0;
	private volatile int blockingTasksInBuffer = 0;
	public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);

	public final SchedulerTask offer(SchedulerTask task) {
		// At 127 the queue counts as full and the task is handed back for the caller to place
		// elsewhere; null means it was accepted.
		if(size() == 127) return task;
		if((task.taskContext.mode == 1)) {
			BLOCKING_TASKS_IN_BUFFER.incrementAndGet(this);
		}
		int next = 0x7f & PRODUCER_INDEX.get(this);
		// A slot can still hold a task after the consumer index has moved past it, until poll
		// clears it; the producer waits for that.
		while(buffer.get(next) != null) {
			Thread.yield();
		}
		// The slot is filled before the producer index advances, so a consumer that sees the new
		// index finds the task.
		buffer.lazySet(next, task);
		PRODUCER_INDEX.incrementAndGet(this);
		return null;
	}

	public final int size() {
		return PRODUCER_INDEX.get(this) - CONSUMER_INDEX.get(this);
	}

	public final SchedulerTask poll() {
		while(true) {
			int cIndex = CONSUMER_INDEX.get(this);
			if(cIndex - PRODUCER_INDEX.get(this) == 0) return null;
			int index = 0x7f & cIndex;
			// Claiming the index by CAS lets several threads poll without taking the same slot
			// twice.
			if(CONSUMER_INDEX.compareAndSet(this, cIndex, cIndex + 1)) {
				SchedulerTask task = (SchedulerTask)buffer.getAndSet(index, null);
				// A null slot means stealTask already took that task, so the loop moves on to the
				// next index.
				if(task == null) continue;
				if(task.taskContext.mode == 1) {
					BLOCKING_TASKS_IN_BUFFER.decrementAndGet(this);
				}
				return task;
			}
		}
	}

	public final SchedulerTask stealTask(int i, boolean onlyBlocking) {
		int index = i & 0x7f;
		SchedulerTask task = (SchedulerTask)buffer.get(index);

		if(task != null) {
			// Only a task whose blocking mode matches the request is taken; otherwise nothing is
			// stolen.
			if((task.taskContext.mode == 1) == onlyBlocking) {
				boolean result = false;
				while(true) {
					if(buffer.compareAndSet(index, task, null)) {
						result = true;
						break;
					}
					// If the slot now holds something else, another thread got there first and the
					// steal gives up.
					if(buffer.get(index) != task) break;
				}
				if(!result) {
					return null;
				} else {
					// A stolen blocking task leaves the buffer, so the blocking count drops just
					// as in poll.
					if(onlyBlocking) {
						BLOCKING_TASKS_IN_BUFFER.decrementAndGet(this);
					}
					return task;
				}
			}
		}
		return null;
	}
}
