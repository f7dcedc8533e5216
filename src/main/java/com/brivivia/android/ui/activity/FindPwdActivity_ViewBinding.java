/*
 * Binds the eight view fields of FindPwdActivity, hooks the get-code, toggle and submit views to
 * its onClick, and undoes this in unbind. Views that only fill fields are found and typed in a
 * single findRequiredViewAsType call. The three clickable ones are found, cast and kept in this
 * class's fields so unbind can later detach their listeners. A missing id or a wrong view type
 * fails the lookup with a message naming the field.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FindPwdActivity_ViewBinding implements Unbinder {
  public FindPwdActivity target;

  /**
   * Clickable views kept only for unbind, which removes their listeners.
   */
  public View viewTvGetCode;
  public View viewIvTogglePwd;
  public View viewBtnSubmit;

  @UiThread
  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.app_content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.ppx_et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.ppx_et_code, "field 'mEtCode'", EditText.class);
    // One lookup of this view serves both the mTvGetCode field and the click listener, so it is
    // found once and cast separately.
    view = Utils.findRequiredView(source, R.id.ppx_tv_get_code, "field 'mTvGetCode' and method 'onClick'");
    target.mTvGetCode = Utils.castView(view, R.id.ppx_tv_get_code, "field 'mTvGetCode'", TextView.class);
    this.viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.ppx_tv_contact, "field 'mTvContact'", TextView.class);
    target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.ppx_et_pwd, "field 'mEtNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ppx_iv_toggle_pwd, "field 'mIvTogglePwd' and method 'onClick'");
    target.mIvTogglePwd = Utils.castView(view, R.id.ppx_iv_toggle_pwd, "field 'mIvTogglePwd'", ImageButton.class);
    this.viewIvTogglePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ppx_btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.ppx_btn_submit, "field 'mBtnSubmit'", Button.class);
    this.viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    FindPwdActivity target = this.target;
    // Guards against a second unbind: target is null after the first call, so this throws
    // IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;

      // All eight activity fields are cleared, including those without listeners, so the activity
      // holds no bound view references after unbind.
      target.mContentLayout = null;
      target.mEtPhone = null;
      target.mEtCode = null;
      target.mTvGetCode = null;
      target.mTvContact = null;
      target.mEtNewPwd = null;
      target.mIvTogglePwd = null;
      target.mBtnSubmit = null;

      // Detaching each listener stops clicks from reaching onClick on an unbound activity.
      this.viewTvGetCode.setOnClickListener(null);

      this.viewTvGetCode = null;

      this.viewIvTogglePwd.setOnClickListener(null);

      this.viewIvTogglePwd = null;

      this.viewBtnSubmit.setOnClickListener(null);

      this.viewBtnSubmit = null;
    }
  }
}
