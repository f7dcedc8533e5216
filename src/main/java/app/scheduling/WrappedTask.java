package app.scheduling;

import app.annotations.NonNull2;

/**
 * Implemented by tasks that wrap another Runnable, which is never null.
 */
public interface WrappedTask {
	@NonNull2
	Runnable getWrappedRunnable();
}
