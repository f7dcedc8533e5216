/*
 * Binds DebugActivity's clear-user-info button to its onClick through a debouncing listener and
 * removes that listener on unbind; the button has no field binding.
 */
package com.brivivia.android.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class DebugActivity_ViewBinding implements Unbinder {
  public DebugActivity target;

  public View clearUserInfoView;

  @UiThread
  public DebugActivity_ViewBinding(DebugActivity target) {
    // The decor view is used as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugActivity_ViewBinding(final DebugActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_clear_user_info, "method 'onClick'");
    clearUserInfoView = view;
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
    DebugActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    clearUserInfoView.setOnClickListener(null);
    clearUserInfoView = null;
  }
}
