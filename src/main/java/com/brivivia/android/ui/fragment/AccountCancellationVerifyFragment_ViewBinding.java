/*
 * Connects the next button and the get-code text of an AccountCancellationVerifyFragment's layout
 * to its onClick method, which branches on the view id. On unbind it removes those listeners. Both
 * views are required, so a missing id makes the constructor throw.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class AccountCancellationVerifyFragment_ViewBinding implements Unbinder {
  public AccountCancellationVerifyFragment target;

  public View viewBtnNext;

  public View viewTvGetCode;

  @UiThread
  public AccountCancellationVerifyFragment_ViewBinding(final AccountCancellationVerifyFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewBtnNext = view;
    // Each listener goes through ButterKnife's debouncing wrapper, which drops near-simultaneous
    // repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onClick'");
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
  }
}
