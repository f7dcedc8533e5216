/*
 * Looks up every view the phone-login activity needs inside a given root view, stores each one in
 * the activity's fields, and sends clicks from eight of them to the activity's single onClick
 * method. The constructor does all of the binding at once. The view* fields keep the clickable
 * views so that unbind can detach their listeners later. unbind is the only teardown step, and
 * each binding may run it just once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.AutoFitLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity only between construction and unbind; unbind sets it to null, so it also
 * marks whether the binding is already cleared.
 */
public class LoginByPhoneActivity_ViewBinding implements Unbinder {
  public LoginByPhoneActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's mIvClear points at
   * the same view but is nulled separately.
   */
  public View viewIvClear;

  public View viewIvMore;

  public View viewTvGetCode;

  public View viewTvAccountLogin;

  public View viewTvRegister;

  public View viewBtnLogin;

  public View viewTvLicence;

  /**
   * The invite-question icon has no activity field, so this reference is the only handle unbind
   * has for detaching its listener.
   */
  public View viewInviteQuestion;

  /**
   * Must run on the UI thread after a layout with all these ids is inflated under source; a
   * missing id or wrong widget class makes the Utils lookup throw IllegalStateException naming the
   * described field, leaving the fields bound so far set.
   */
  @UiThread
  public LoginByPhoneActivity_ViewBinding(final LoginByPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.view_loading_content, "field 'mContentLayout'", NestedScrollView.class);
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.ppx_et_phone, "field 'mEtPhone'", EditText.class);
    // findRequiredView plus castView is used here because the same untyped view is also needed for
    // the listener and the view* field.
    view = Utils.findRequiredView(source, R.id.ppx_iv_clear, "field 'mIvClear' and method 'onClick'");
    target.mIvClear = Utils.castView(view, R.id.ppx_iv_clear, "field 'mIvClear'", ImageView.class);
    viewIvClear = view;
    // Each listener captures the final target parameter, not this.target, so it keeps calling the
    // activity after unbind clears this.target; that is why unbind also removes the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views call the same target.onClick, so the activity must tell them
        // apart by the view it receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ppx_iv_more, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = Utils.castView(view, R.id.ppx_iv_more, "field 'mIvMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtSmsCode = Utils.findRequiredViewAsType(source, R.id.ppx_et_code, "field 'mEtSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ppx_tv_get_code, "field 'mTvGetCode' and method 'onClick'");
    target.mTvGetCode = Utils.castView(view, R.id.ppx_tv_get_code, "field 'mTvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ppx_tv_account_login, "field 'mTvAccountLogin' and method 'onClick'");
    target.mTvAccountLogin = Utils.castView(view, R.id.ppx_tv_account_login, "field 'mTvAccountLogin'", TextView.class);
    viewTvAccountLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ppx_tv_account_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = Utils.castView(view, R.id.ppx_tv_account_register, "field 'mTvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ppx_btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.ppx_btn_login, "field 'mBtnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCbLicence = Utils.findRequiredViewAsType(source, R.id.ppx_cb_licence, "field 'mCbLicence'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ppx_tv_register_licence, "field 'mTvLicence' and method 'onClick'");
    target.mTvLicence = Utils.castView(view, R.id.ppx_tv_register_licence, "field 'mTvLicence'", TextView.class);
    viewTvLicence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLayoutInviteCode = Utils.findRequiredViewAsType(source, R.id.ppx_layout_invite_code, "field 'mLayoutInviteCode'", RelativeLayout.class);
    target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'mEtInviteCode'", EditText.class);
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.ppx_layout_banner, "field 'mLayoutBanner'", AutoFitLayout.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.ppx_iv_banner, "field 'mIvBanner'", ImageView.class);
    // Only the click method is bound for this id, so the view is fetched untyped and never cast or
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.ic_reg_invite_question, "method 'onClick'");
    viewInviteQuestion = view;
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
    LoginByPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
    target.mLlPhone = null;
    target.mEtPhone = null;
    target.mIvClear = null;
    target.mIvMore = null;
    target.mEtSmsCode = null;
    target.mTvGetCode = null;
    target.mTvAccountLogin = null;
    target.mTvRegister = null;
    target.mBtnLogin = null;
    target.mCbLicence = null;
    target.mTvLicence = null;
    target.mLayoutInviteCode = null;
    target.mEtInviteCode = null;
    target.mLayoutBanner = null;
    target.mIvBanner = null;

    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvAccountLogin.setOnClickListener(null);
    viewTvAccountLogin = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvLicence.setOnClickListener(null);
    viewTvLicence = null;
    viewInviteQuestion.setOnClickListener(null);
    viewInviteQuestion = null;
  }
}
