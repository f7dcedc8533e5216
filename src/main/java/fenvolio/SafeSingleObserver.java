/*
 * Protects a SingleObserver: exceptions from downstream onSubscribe, onSuccess or onError go to
 * SchedulerPlugins.reportError, after Exceptions.throwIfFatal rethrows fatal ones. If onSubscribe
 * fails, done is set and the upstream is disposed. A later onSuccess is then dropped and a later
 * onError is only reported.
 */
package fenvolio;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.annotations.NonNull;

import core.SingleObserver;

import plugins.SchedulerPlugins;

public final class SafeSingleObserver<T> implements SingleObserver<T> {
  public final SingleObserver<? super T> downstream;

  public boolean done;

  public SafeSingleObserver(SingleObserver<? super T> downstream) {
    this.downstream = downstream;
  }

  @Override
  public void onError(@NonNull Throwable e) {
    if (done) {
      SchedulerPlugins.reportError(e);
      return;
    }
    try {
      downstream.onError(e);
    } catch (Throwable ex) {
      Exceptions.throwIfFatal(ex);
      // Wrapping both throwables keeps the original error alongside the one raised while
      // delivering it.
      SchedulerPlugins.reportError(new CompositeException(e, ex));
    }
  }

  @Override
  public void onSubscribe(@NonNull Disposable d) {
    try {
      downstream.onSubscribe(d);
    } catch (Throwable ex) {
      Exceptions.throwIfFatal(ex);

      done = true;
      d.dispose();

      SchedulerPlugins.reportError(ex);
    }
  }

  @Override
  public void onSuccess(@NonNull T t) {
    if (done) {
      return;
    }
    try {
      downstream.onSuccess(t);
    } catch (Throwable ex) {
      Exceptions.throwIfFatal(ex);
      SchedulerPlugins.reportError(ex);
    }
  }
}
