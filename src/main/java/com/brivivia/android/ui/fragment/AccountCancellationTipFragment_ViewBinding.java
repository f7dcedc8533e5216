/*
 * Connects the cancel button, next button and agreement text of an
 * AccountCancellationTipFragment's layout to its single onViewClicked handler, and undoes that
 * wiring. The constructor looks up each required view in source, keeps it in a field and attaches
 * a debouncing listener. After the first unbind call, the fragment reference and the views are
 * dropped.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class AccountCancellationTipFragment_ViewBinding implements Unbinder {
  public AccountCancellationTipFragment target;

  public View viewBtnCancel;

  public View viewBtnNext;

  public View viewTvAgreement;

  @UiThread
  public AccountCancellationTipFragment_ViewBinding(final AccountCancellationTipFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the quoted text only names the
    // target method in that error message.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
  }
}
