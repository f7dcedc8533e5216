/*
 * Connects two views of SignCenterActivity, found under the given root, to its onClick through
 * debouncing listeners. unbind detaches both listeners and drops every reference. The one-argument
 * constructor uses the window's decor view as the root.
 */
package com.brivivia.android.ui2.sign;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** 签到中心 */
public class SignCenterActivity_ViewBinding implements Unbinder {
  public SignCenterActivity target;

  public View recordView;

  public View ruleView;

  @UiThread
  public SignCenterActivity_ViewBinding(SignCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignCenterActivity_ViewBinding(
      final SignCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view with this id exists under source.
    view = Utils.findRequiredView(source, R.id.layout_record, "method 'onClick'");
    recordView = view;
    // A debouncing listener collapses rapid repeated taps into one call.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.layout_rule, "method 'onClick'");
    ruleView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    recordView.setOnClickListener(null);
    recordView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
