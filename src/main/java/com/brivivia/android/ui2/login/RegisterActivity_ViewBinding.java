/*
 * Connects five views of the registration layout to RegisterActivity.onClick and later detaches
 * them. The constructor looks up each id as a required view, keeps a reference to it and installs
 * a listener that forwards the tap; unbind undoes this, and only once.
 */
package com.brivivia.android.ui2.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  public View viewTogglePwd;

  public View viewBtnReg;

  public View viewRegisterLicence;

  public View viewClearAccount;

  public View viewClearPwd;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout missing any of these views fails
    // at bind time rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.layout_toggle_pwd, "method 'onClick'");
    viewTogglePwd = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap on the register button is forwarded once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reg, "method 'onClick'");
    viewBtnReg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_licence, "method 'onClick'");
    viewRegisterLicence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear_account, "method 'onClick'");
    viewClearAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear_pwd, "method 'onClick'");
    viewClearPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners means the views no longer hold a path back to the activity.
    viewTogglePwd.setOnClickListener(null);
    viewTogglePwd = null;
    viewBtnReg.setOnClickListener(null);
    viewBtnReg = null;
    viewRegisterLicence.setOnClickListener(null);
    viewRegisterLicence = null;
    viewClearAccount.setOnClickListener(null);
    viewClearAccount = null;
    viewClearPwd.setOnClickListener(null);
    viewClearPwd = null;
  }
}
