/*
 * Connects a TradePayFailedDialog to its views. It finds the tips TextView and both buttons under
 * a root view, and routes clicks on both buttons to the dialog's onViewClicked. unbind undoes all
 * of it. The one-argument constructor uses the dialog window's decor view as the root. unbind
 * works only once per binding.
 */
package com.brivivia.android.ui2.trade;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import binding.ViewFinder;

public class TradePayFailedDialog_ViewBinding implements Unbinder {
  public TradePayFailedDialog target;

  public View btnConfirm;

  public View btnCancel;

  @UiThread
  public TradePayFailedDialog_ViewBinding(TradePayFailedDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradePayFailedDialog_ViewBinding(final TradePayFailedDialog target, View source) {
    this.target = target;

    View view;
    // The quoted string names the member this lookup serves, for use in the lookup helper's
    // messages.
    target.mTvTips = ViewFinder.findViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    view = ViewFinder.findView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirm = view;
    // ButterKnife's DebouncingOnClickListener drops taps that arrive while a previous click is
    // still being handled, so a rapid double tap on confirm calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancel = view;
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
    TradePayFailedDialog target = this.target;
    // target is cleared before anything else, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;

    // Removing the listeners breaks the view-to-dialog reference the anonymous classes hold
    // through target.
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
