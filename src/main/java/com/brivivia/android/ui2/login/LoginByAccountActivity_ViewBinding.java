/*
 * Connects nine clickable views of LoginByAccountActivity to its onClick. The constructor looks up
 * each id under the source view, keeps the reference, and installs a DebouncingOnClickListener
 * that forwards every click to target.onClick. unbind reverses this: it detaches each listener,
 * drops the references, and uses a null target to mark the bindings as cleared.
 */
package com.brivivia.android.ui2.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import binding.ViewFinder;

public class LoginByAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public LoginByAccountActivity target;

  public View moreAccountView;

  public View clearAccountView;

  public View clearPwdView;

  public View togglePwdView;

  public View loginButtonView;

  public View quickPhoneLoginView;

  public View findPwdView;

  public View regAccountView;

  public View registerLicenceView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window can
   * be found.
   */
  @UiThread
  public LoginByAccountActivity_ViewBinding(LoginByAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByAccountActivity_ViewBinding(final LoginByAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each view is stored in a field so unbind can later remove its listener.
    view = ViewFinder.find(source, R.id.layout_more_account, "method 'onClick'");
    moreAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.find(source, R.id.layout_clear_account, "method 'onClick'");
    clearAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.find(source, R.id.layout_clear_pwd, "method 'onClick'");
    clearPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.find(source, R.id.layout_toggle_pwd, "method 'onClick'");
    togglePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.find(source, R.id.btn_login, "method 'onClick'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.find(source, R.id.layout_quick_phone_login, "method 'onClick'");
    quickPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.find(source, R.id.layout_find_pwd, "method 'onClick'");
    findPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.find(source, R.id.layout_reg_account, "method 'onClick'");
    regAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.find(source, R.id.tv_register_licence, "method 'onClick'");
    registerLicenceView = view;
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
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops these views from calling into the activity after unbinding, and
    // nulling the fields releases the views.
    moreAccountView.setOnClickListener(null);
    moreAccountView = null;
    clearAccountView.setOnClickListener(null);
    clearAccountView = null;
    clearPwdView.setOnClickListener(null);
    clearPwdView = null;
    togglePwdView.setOnClickListener(null);
    togglePwdView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    quickPhoneLoginView.setOnClickListener(null);
    quickPhoneLoginView = null;
    findPwdView.setOnClickListener(null);
    findPwdView = null;
    regAccountView.setOnClickListener(null);
    regAccountView = null;
    registerLicenceView.setOnClickListener(null);
    registerLicenceView = null;
  }
}
