/*
 * Connects the confirm button of a TrialTaskDialog to its onViewClicked handler through a
 * debounced listener. The clicked view is passed on so the handler can switch on its id. unbind
 * detaches that listener once and throws if it is called again.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrialTaskDialog_ViewBinding implements Unbinder {
  public TrialTaskDialog target;

  /**
   * The only view kept, because no dialog field is bound. unbind needs it to remove the listener.
   */
  public View viewConfirm;

  @UiThread
  public TrialTaskDialog_ViewBinding(TrialTaskDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrialTaskDialog_ViewBinding(final TrialTaskDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialTaskDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
