/*
 * Scheduler whose clock is a nanosecond counter that moves only when advanceTimeBy, advanceTimeTo
 * or triggerActions is called. Workers put TimedActions into one shared priority queue ordered by
 * due time and then by sequence number, and nothing runs until a trigger method drains the queue
 * up to a target time. Disposing a worker leaves its queued actions in place; they are skipped
 * when reached.
 */
package app.scheduling;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.c_2;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.core.Scheduler;

public final class VirtualScheduler extends Scheduler {
	public final Queue<TimedAction> queue = new PriorityBlockingQueue<>(11);

	public long sequence;

	public volatile long virtualTime;

	public VirtualScheduler() {
	}

	public VirtualScheduler(long initialVirtualTick, TimeUnit unit) {
		virtualTime = unit.toNanos(initialVirtualTick);
	}

	@NonNull
	@Override
	public Scheduler.Worker createWorker() {
		return new VirtualWorker();
	}

	@Override
	public long now(@NonNull TimeUnit unit) {
		return unit.convert(virtualTime, TimeUnit.NANOSECONDS);
	}

	public void advanceTimeBy(long delayTime, TimeUnit unit) {
		// The delay is relative to the current clock: at 1_000_000_000 ns, advanceTimeBy(500,
		// MILLISECONDS) targets 1_500_000_000 ns.
		advanceTimeTo(virtualTime + unit.toNanos(delayTime), TimeUnit.NANOSECONDS);
	}

	public void advanceTimeTo(long delayTime, TimeUnit unit) {
		triggerActionsUntil(unit.toNanos(delayTime));
	}

	public void triggerActions() {
		triggerActionsUntil(virtualTime);
	}

	public final void triggerActionsUntil(long targetTimeInNanoseconds) {
		for (; ; ) {
			TimedAction current = queue.peek();
			if (current == null || current.time > targetTimeInNanoseconds) {
				break;
			}

			long curTime = current.time;
			// Immediate actions carry time 0; they sort ahead of every positive time and run at
			// the current virtualTime, so now() inside them does not jump back to 0.
			if (curTime == 0) {
				curTime = virtualTime;
			}

			// The clock is set to each action's due time before it runs, so an action due at 2 s
			// sees now() as 2 s even when the target is 5 s; after the loop the clock jumps to the
			// target.
			virtualTime = curTime;

			// The action is removed before it runs, and the loop peeks again afterwards, so
			// actions scheduled during a run with due time up to the target run in the same call.
			queue.remove(current);

			if (!current.worker.disposed) {
				current.run.run();
			}
		}
		virtualTime = targetTimeInNanoseconds;
	}

	public final class VirtualWorker extends Scheduler.Worker {

		public volatile boolean disposed;

		@NonNull
		@Override
		public Disposable schedule(@NonNull Runnable run) {
			if (disposed) {
				return EmptyDisposable.INSTANCE;
			}

			// Time 0 marks an immediate action, which triggerActionsUntil runs at whatever the
			// clock reads when it is reached.
			TimedAction timedRunnable = new TimedAction(this, 0, run, sequence++);
			queue.add(timedRunnable);

			return c_2.g(new DisposeTask(timedRunnable));
		}

		@NonNull
		@Override
		public Disposable schedule(@NonNull Runnable run, long delay, @NonNull TimeUnit unit) {
			if (disposed) {
				return EmptyDisposable.INSTANCE;
			}

			// The due time is fixed at scheduling from the current clock plus the delay in
			// nanoseconds.
			TimedAction timedRunnable = new TimedAction(this, virtualTime + unit.toNanos(delay), run, sequence++);
			queue.add(timedRunnable);

			return c_2.g(new DisposeTask(timedRunnable));
		}

		@Override
		public void dispose() {
			disposed = true;
		}

		@Override
		public boolean isDisposed() {
			return disposed;
		}

		@Override
		public long now(@NonNull TimeUnit unit) {
			return VirtualScheduler.this.now(unit);
		}

		public final class DisposeTask implements Runnable {
			public final TimedAction task;

			public DisposeTask(TimedAction task) {
				this.task = task;
			}

			@Override
			public void run() {
				queue.remove(task);
			}
		}
	}

	public static final class TimedAction implements Comparable<TimedAction> {
		public final Runnable run;
		public final VirtualWorker worker;
		public final long time;
		public final long count; // keep Runnables with equal time ordered.

		public TimedAction(VirtualWorker worker, long time, Runnable run, long count) {
			this.time = time;
			this.run = run;
			this.worker = worker;
			this.count = count;
		}

		@Override
		public int compareTo(TimedAction o) {
			long tA = time;
			long tB = o.time;
			if (tA == tB) {
				return Long.compare(count, o.count);
			}
			return Long.compare(tA, tB);
		}

		@Override
		public String toString() {
			return String.format("TimedRunnable(time = %d, run = %s)", time, run.toString());
		}
	}
}
