/*
 * Forwards success and error straight to downstream with no guarding. On subscription it stores
 * the upstream Disposable in a caller-owned AtomicReference so the caller can dispose it later.
 */
package fenvolio;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import core.SingleObserver;

public final class SafeSingleDisposableObserver<T> implements SingleObserver<T> {
  public final AtomicReference<Disposable> disposable;

  public final SingleObserver<? super T> downstream;

  public SafeSingleDisposableObserver(
      AtomicReference<Disposable> disposable,
      SingleObserver<? super T> downstream) {
    this.disposable = disposable;
    this.downstream = downstream;
  }

  @Override
  public void onError(Throwable e) {
    downstream.onError(e);
  }

  @Override
  public void onSubscribe(Disposable d) {
    // replace swaps in the new Disposable without disposing the previous one, or disposes the new
    // one if the reference is already disposed. downstream.onSubscribe is never called here.
    DisposableHelper.replace(disposable, d);
  }

  @Override
  public void onSuccess(T value) {
    downstream.onSuccess(value);
  }
}
