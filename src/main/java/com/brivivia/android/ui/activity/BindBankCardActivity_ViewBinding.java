/*
 * Binds BindBankCardActivity's views: the constructor looks up each required view by id under a
 * root view, stores it in the activity's field, and gives five clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. Those five views are also kept here so
 * unbind can detach their listeners. unbind clears the activity's fields and the listeners, and a
 * second call throws.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses null to detect that bindings were already cleared.
   */
  public BindBankCardActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  public View layoutBankcardView;

  public View btnBindView;

  public View tvRegionView;

  public View tvGetCodeView;

  public View layoutUploadIdcardView;

  @UiThread
  public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    // findRequiredView fails when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.app_layout_bankcard, "field 'mAppLayoutBankcard' and method 'onViewClicked'");
    target.mAppLayoutBankcard = Utils.castView(view, R.id.app_layout_bankcard, "field 'mAppLayoutBankcard'", LinearLayout.class);
    layoutBankcardView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'mEtCardNum'", EditText.class);
    target.mEtCardNum2 = Utils.findRequiredViewAsType(source, R.id.et_card_num2, "field 'mEtCardNum2'", EditText.class);
    target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'mTvPhoneNum'", TextView.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'onViewClicked'");
    target.mBtnBind = Utils.castView(view, R.id.btn_bind, "field 'mBtnBind'", TextView.class);
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'mTvRegion' and method 'onViewClicked'");
    target.mTvRegion = Utils.castView(view, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    tvRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mEtIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'mEtIdcard'", EditText.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    // The upload-ID layout has a click handler but no activity field, so it is only held here.
    view = Utils.findRequiredView(source, R.id.layout_upload_idcard, "method 'onViewClicked'");
    layoutUploadIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankCardActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mAppLayoutBankcard = null;
    target.mEtCardNum = null;
    target.mEtCardNum2 = null;
    target.mTvPhoneNum = null;
    target.mEtVerifyCode = null;
    target.mBtnBind = null;
    target.mTvBankName = null;
    target.mTvRegion = null;
    target.mTvGetCode = null;
    target.mScrollview = null;
    target.mLayoutContent = null;
    target.mEtIdcard = null;
    target.mTvState = null;

    // Each stored view drops its listener, so it stops holding the anonymous class that refers to
    // the activity.
    layoutBankcardView.setOnClickListener(null);
    layoutBankcardView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
    tvRegionView.setOnClickListener(null);
    tvRegionView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    layoutUploadIdcardView.setOnClickListener(null);
    layoutUploadIdcardView = null;
  }
}
