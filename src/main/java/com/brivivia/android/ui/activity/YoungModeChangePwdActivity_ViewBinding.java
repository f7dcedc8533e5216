/*
 * Connects YoungModeChangePwdActivity's five annotated view fields to views found by id. Clicks on
 * both the find-password row and the confirm button go to onViewClicked, which tells them apart by
 * view id. The two clickable views are kept in their own fields so unbind can detach their
 * listeners after clearing the activity's references. unbind works once and throws on a second
 * call.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YoungModeChangePwdActivity_ViewBinding implements Unbinder {
  public YoungModeChangePwdActivity target;

  public View findPwdView;

  public View confirmView;

  @UiThread
  public YoungModeChangePwdActivity_ViewBinding(YoungModeChangePwdActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoungModeChangePwdActivity_ViewBinding(final YoungModeChangePwdActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is missing, and castView then throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_find_pwd, "field 'mLayoutFindPwd' and method 'onViewClicked'");
    target.mLayoutFindPwd = Utils.castView(view, R.id.layout_find_pwd, "field 'mLayoutFindPwd'", LinearLayout.class);
    findPwdView = view;
    // Debounced: repeat clicks in the same main-thread frame are ignored, so a burst of taps is
    // handled as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'mEtOldPwd'", EditText.class);
    target.mEtPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'mEtPwd1'", EditText.class);
    target.mEtPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'mEtPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AlphaButton.class);
    confirmView = view;
    // Same handler as the row above; onViewClicked switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YoungModeChangePwdActivity target = this.target;
    // Clearing target before the fields means a second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutFindPwd = null;
    target.mEtOldPwd = null;
    target.mEtPwd1 = null;
    target.mEtPwd2 = null;
    target.mBtnConfirm = null;

    findPwdView.setOnClickListener(null);
    findPwdView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
