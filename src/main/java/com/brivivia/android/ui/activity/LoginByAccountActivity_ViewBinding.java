/*
 * Wires the account-login screen's views into fields of the activity and sends clicks on ten views
 * to the activity's single onClick method, following ButterKnife's Unbinder contract. The
 * constructor looks up each view by resource id under the given root and casts it where the
 * activity needs a typed field. It also keeps every clickable view in a field of its own, so that
 * unbind can later detach that view's listener. unbind clears both the activity's view fields and
 * these stored views, and it throws if called again.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginByAccountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; unbind treats null here as the sign that
   * bindings were already cleared.
   */
  public LoginByAccountActivity target;

  /**
   * Each view field holds a clickable view only so unbind can remove its listener; the activity's
   * typed field may point at the same view.
   */
  public View viewRegisterLicence;

  public View viewClearAccount;

  public View viewClearPwd;

  public View viewMore;

  public View viewTogglePwd;

  public View viewPhoneLogin;

  public View viewAccountRegister;

  public View viewLogin;

  public View viewFindPwd;

  /**
   * The save-password label has no field on the activity, so this is the only reference kept to
   * it.
   */
  public View viewSavePwd;

  /**
   * Every lookup is "required": an id missing from the layout or a view of another type makes
   * ButterKnife throw here, naming the field or method given in the description string.
   */
  @UiThread
  public LoginByAccountActivity_ViewBinding(LoginByAccountActivity loginByAccountActivity, View view) {
    this.target = loginByAccountActivity;
    loginByAccountActivity.mPpxCbSavePwd = Utils.findRequiredViewAsType(view, R.id.ppx_cb_save_pwd, "field 'mPpxCbSavePwd'", CheckBox.class);
    loginByAccountActivity.mCbLicence = Utils.findRequiredViewAsType(view, R.id.ppx_cb_licence, "field 'mCbLicence'", CheckBox.class);
    // The untyped View is kept separately from the cast copy because only a plain View is needed
    // to attach and later detach the click listener.
    View licenceView = Utils.findRequiredView(view, R.id.ppx_tv_register_licence, "field 'mTvLicence' and method 'onClick'");
    loginByAccountActivity.mTvLicence = Utils.castView(licenceView, R.id.ppx_tv_register_licence, "field 'mTvLicence'", TextView.class);
    this.viewRegisterLicence = licenceView;
    // ButterKnife's debouncing listener drops clicks that follow one another too quickly, then
    // calls doClick.
    licenceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same onClick, so the activity must tell them apart by the
        // clicked view, for example by its id.
        loginByAccountActivity.onClick(v);
      }
    });
    loginByAccountActivity.mContentLayout = Utils.findRequiredViewAsType(view, R.id.view_loading_content, "field 'mContentLayout'", NestedScrollView.class);
    loginByAccountActivity.mEtUserName = Utils.findRequiredViewAsType(view, R.id.ppx_et_username, "field 'mEtUserName'", EditText.class);
    loginByAccountActivity.mLlUsername = Utils.findRequiredViewAsType(view, R.id.ll_username, "field 'mLlUsername'", LinearLayout.class);
    View clearAccountView = Utils.findRequiredView(view, R.id.ppx_iv_clear_account, "field 'mIvClearAccount' and method 'onClick'");
    loginByAccountActivity.mIvClearAccount = Utils.castView(clearAccountView, R.id.ppx_iv_clear_account, "field 'mIvClearAccount'", ImageView.class);
    this.viewClearAccount = clearAccountView;
    clearAccountView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginByAccountActivity.onClick(v);
      }
    });
    View clearPwdView = Utils.findRequiredView(view, R.id.ppx_iv_clear_pwd, "field 'mIvClearPwd' and method 'onClick'");
    loginByAccountActivity.mIvClearPwd = Utils.castView(clearPwdView, R.id.ppx_iv_clear_pwd, "field 'mIvClearPwd'", ImageView.class);
    this.viewClearPwd = clearPwdView;
    clearPwdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginByAccountActivity.onClick(v);
      }
    });
    View moreView = Utils.findRequiredView(view, R.id.ppx_iv_more, "field 'mIvMore' and method 'onClick'");
    loginByAccountActivity.mIvMore = Utils.castView(moreView, R.id.ppx_iv_more, "field 'mIvMore'", ImageView.class);
    this.viewMore = moreView;
    moreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginByAccountActivity.onClick(v);
      }
    });
    View togglePwdView = Utils.findRequiredView(view, R.id.ppx_iv_toggle_pwd, "field 'mTogglePwd' and method 'onClick'");
    loginByAccountActivity.mTogglePwd = Utils.castView(togglePwdView, R.id.ppx_iv_toggle_pwd, "field 'mTogglePwd'", ImageButton.class);
    this.viewTogglePwd = togglePwdView;
    togglePwdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginByAccountActivity.onClick(v);
      }
    });
    // The password field gets only a field binding and no listener, so it is not among the views
    // unbind detaches.
    loginByAccountActivity.mEtPwd = Utils.findRequiredViewAsType(view, R.id.ppx_et_pwd, "field 'mEtPwd'", EditText.class);
    View phoneLoginView = Utils.findRequiredView(view, R.id.ppx_tv_phone_login, "field 'mTvPhoneLogin' and method 'onClick'");
    loginByAccountActivity.mTvPhoneLogin = Utils.castView(phoneLoginView, R.id.ppx_tv_phone_login, "field 'mTvPhoneLogin'", TextView.class);
    this.viewPhoneLogin = phoneLoginView;
    phoneLoginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginByAccountActivity.onClick(v);
      }
    });
    View registerView = Utils.findRequiredView(view, R.id.ppx_tv_account_register, "field 'mTvRegister' and method 'onClick'");
    loginByAccountActivity.mTvRegister = Utils.castView(registerView, R.id.ppx_tv_account_register, "field 'mTvRegister'", TextView.class);
    this.viewAccountRegister = registerView;
    registerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginByAccountActivity.onClick(v);
      }
    });
    View loginView = Utils.findRequiredView(view, R.id.ppx_btn_login, "field 'mBtnLogin' and method 'onClick'");
    loginByAccountActivity.mBtnLogin = Utils.castView(loginView, R.id.ppx_btn_login, "field 'mBtnLogin'", Button.class);
    this.viewLogin = loginView;
    loginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginByAccountActivity.onClick(v);
      }
    });
    View findPwdView = Utils.findRequiredView(view, R.id.ppx_tv_find_pwd, "field 'mTvFindPwd' and method 'onClick'");
    loginByAccountActivity.mTvFindPwd = Utils.castView(findPwdView, R.id.ppx_tv_find_pwd, "field 'mTvFindPwd'", TextView.class);
    this.viewFindPwd = findPwdView;
    findPwdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginByAccountActivity.onClick(v);
      }
    });
    // The description names only the method because this view is bound for clicks alone, unlike
    // the others, which also fill a field.
    View savePwdView = Utils.findRequiredView(view, R.id.ppx_tv_save_pwd, "method 'onClick'");
    this.viewSavePwd = savePwdView;
    savePwdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        loginByAccountActivity.onClick(v);
      }
    });
  }

  /**
   * CallSuper requires any override to call this method, or the fields and listeners here stay
   * bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginByAccountActivity loginByAccountActivity = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (loginByAccountActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a later call fails at the check above even if code
    // past this point throws.
    this.target = null;
    // After this, the activity's view fields are null; activity code that runs after unbind must
    // not use them.
    loginByAccountActivity.mPpxCbSavePwd = null;
    loginByAccountActivity.mCbLicence = null;
    loginByAccountActivity.mTvLicence = null;
    loginByAccountActivity.mContentLayout = null;
    loginByAccountActivity.mEtUserName = null;
    loginByAccountActivity.mLlUsername = null;
    loginByAccountActivity.mIvClearAccount = null;
    loginByAccountActivity.mIvClearPwd = null;
    loginByAccountActivity.mIvMore = null;
    loginByAccountActivity.mTogglePwd = null;
    loginByAccountActivity.mEtPwd = null;
    loginByAccountActivity.mTvPhoneLogin = null;
    loginByAccountActivity.mTvRegister = null;
    loginByAccountActivity.mBtnLogin = null;
    loginByAccountActivity.mTvFindPwd = null;
    // Each listener is removed before its view reference is dropped, since the anonymous listener
    // keeps the activity reachable for as long as the view holds it.
    this.viewRegisterLicence.setOnClickListener(null);
    this.viewRegisterLicence = null;
    this.viewClearAccount.setOnClickListener(null);
    this.viewClearAccount = null;
    this.viewClearPwd.setOnClickListener(null);
    this.viewClearPwd = null;
    this.viewMore.setOnClickListener(null);
    this.viewMore = null;
    this.viewTogglePwd.setOnClickListener(null);
    this.viewTogglePwd = null;
    this.viewPhoneLogin.setOnClickListener(null);
    this.viewPhoneLogin = null;
    this.viewAccountRegister.setOnClickListener(null);
    this.viewAccountRegister = null;
    this.viewLogin.setOnClickListener(null);
    this.viewLogin = null;
    this.viewFindPwd.setOnClickListener(null);
    this.viewFindPwd = null;
    // The save-password view is detached like the others, even though no activity field was set
    // for it.
    this.viewSavePwd.setOnClickListener(null);
    this.viewSavePwd = null;
  }
}
