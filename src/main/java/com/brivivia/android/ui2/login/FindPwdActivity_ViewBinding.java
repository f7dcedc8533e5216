/*
 * Connects FindPwdActivity.onClick to six clickable views. Each view is looked up by id under the
 * source view, kept in a field, and given a DebouncingOnClickListener that forwards the tapped
 * view to target.onClick. unbind removes every listener and drops every reference, and it works
 * only once per instance.
 */
package com.brivivia.android.ui2.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
  public FindPwdActivity target;

  public View viewClearAccount;

  public View viewGetVerifyCode;

  public View viewClearVerifyCode;

  public View viewSubmit;

  public View viewClearPwd;

  public View viewTogglePwd;

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description string names the bound method
    // in that failure.
    view = Utils.findRequiredView(source, R.id.layout_clear_account, "method 'onClick'");
    viewClearAccount = view;
    // The debouncing listener drops rapid repeat taps before calling doClick, which forwards the
    // view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_get_verify_code, "method 'onClick'");
    viewGetVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear_verify_code, "method 'onClick'");
    viewClearVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear_pwd, "method 'onClick'");
    viewClearPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_toggle_pwd, "method 'onClick'");
    viewTogglePwd = view;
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
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases the anonymous classes holding target, so the views no longer
    // keep the activity reachable.
    viewClearAccount.setOnClickListener(null);
    viewClearAccount = null;
    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
    viewClearVerifyCode.setOnClickListener(null);
    viewClearVerifyCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewClearPwd.setOnClickListener(null);
    viewClearPwd = null;
    viewTogglePwd.setOnClickListener(null);
    viewTogglePwd = null;
  }
}
