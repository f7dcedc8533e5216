/*
 * Lets callers reach the Runnable that an implementing task wraps.
 */
package app.scheduling;

import io.reactivex.rxjava3.annotations.NonNull;

public interface WrappedTask {
	@NonNull
	Runnable getWrappedRunnable();
}
