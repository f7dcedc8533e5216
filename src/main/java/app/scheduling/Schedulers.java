/*
 * Holds the static Scheduler instances (single, computation, io, new-thread and trampoline) plus
 * factories for executor-backed schedulers. The four non-trampoline fields are built at class
 * initialization by passing a supplier to a SchedulerPlugins init hook, and their accessors pass
 * the stored instance through a matching SchedulerPlugins on-hook on every call. The trampoline
 * field bypasses the plugins entirely. start and shutdown fan out through the accessors and then
 * call j_2.
 */
package app.scheduling;

import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler;
import io.reactivex.rxjava3.internal.schedulers.a_2;
import io.reactivex.rxjava3.internal.schedulers.e_2;
import io.reactivex.rxjava3.internal.schedulers.f_2;
import io.reactivex.rxjava3.internal.schedulers.j_2;
import io.reactivex.rxjava3.internal.schedulers.k_2;
import io.reactivex.rxjava3.internal.schedulers.l_2;

import java.util.concurrent.Executor;

import io.reactivex.rxjava3.annotations.NonNull;

import app.core.Scheduler;

import app.functions.Supplier;

import app.plugins.SchedulerPlugins;

public final class Schedulers {
	@NonNull
	public static final Scheduler singleScheduler = SchedulerPlugins.initSingleScheduler(new SingleSupplier());

	@NonNull
	public static final Scheduler computationScheduler = SchedulerPlugins.initComputationScheduler(new ComputationSupplier());

	@NonNull
	public static final Scheduler ioScheduler = SchedulerPlugins.initIoScheduler(new IoSupplier());

	/**
	 * Taken from l_2.k() directly, with no plugin hook at creation or on access.
	 */
	@NonNull
	public static final Scheduler trampolineScheduler = l_2.k();

	@NonNull
	public static final Scheduler newThreadScheduler = SchedulerPlugins.initNewThreadScheduler(new NewThreadSupplier());

	/**
	 * Public, but always throws, so no instance can be created.
	 */
	public Schedulers() {
		throw new IllegalStateException("No instances!");
	}

	/**
	 * Works through the accessors, so whichever schedulers the plugin hooks currently return are
	 * the ones shut down, not necessarily the stored fields.
	 */
	public static void shutdown() {
		computation().shutdown();
		io().shutdown();
		newThread().shutdown();
		single().shutdown();
		trampoline().shutdown();
		j_2.d();
	}

	public static void start() {
		computation().start();
		io().start();
		newThread().start();
		single().start();
		trampoline().start();
		j_2.e();
	}

	@NonNull
	public static Scheduler computation() {
		return SchedulerPlugins.onComputationScheduler(computationScheduler);
	}

	@NonNull
	public static Scheduler createExecutor(@NonNull Executor executor) {
		// Both flags are false, the same as createExecutorFair(executor, false, false).
		return new ExecutorScheduler(executor, false, false);
	}

	@NonNull
	public static Scheduler createExecutorInterruptible(@NonNull Executor executor, boolean interruptibleWorker) {
		return new ExecutorScheduler(executor, interruptibleWorker, false);
	}

	@NonNull
	public static Scheduler createExecutorFair(@NonNull Executor executor, boolean interruptibleWorker, boolean fair) {
		return new ExecutorScheduler(executor, interruptibleWorker, fair);
	}

	@NonNull
	public static Scheduler io() {
		return SchedulerPlugins.onIoScheduler(ioScheduler);
	}

	@NonNull
	public static Scheduler newThread() {
		return SchedulerPlugins.onNewThreadScheduler(newThreadScheduler);
	}

	@NonNull
	public static Scheduler single() {
		return SchedulerPlugins.onSingleScheduler(singleScheduler);
	}

	@NonNull
	public static Scheduler trampoline() {
		return trampolineScheduler;
	}

	/**
	 * Each DEFAULT is created when its holder class is first initialized, which happens on first
	 * access such as the supplier's get(), not when Schedulers itself loads.
	 */
	public static final class SingleHolder {
		public static final Scheduler DEFAULT = new k_2();
	}

	public static final class IoHolder {
		public static final Scheduler DEFAULT = new e_2();
	}

	public static final class NewThreadHolder {
		public static final Scheduler DEFAULT = new f_2();
	}

	public static final class ComputationHolder {
		public static final Scheduler DEFAULT = new a_2();
	}

	public static final class SingleSupplier implements Supplier<Scheduler> {
		@Override
		public Scheduler get() {
			return SingleHolder.DEFAULT;
		}
	}

	public static final class NewThreadSupplier implements Supplier<Scheduler> {
		@Override
		public Scheduler get() {
			return NewThreadHolder.DEFAULT;
		}
	}

	public static final class IoSupplier implements Supplier<Scheduler> {
		@Override
		public Scheduler get() {
			return IoHolder.DEFAULT;
		}
	}

	public static final class ComputationSupplier implements Supplier<Scheduler> {
		@Override
		public Scheduler get() {
			return ComputationHolder.DEFAULT;
		}
	}
}
