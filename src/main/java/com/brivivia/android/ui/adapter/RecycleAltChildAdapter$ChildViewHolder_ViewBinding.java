/*
 * Connects the five view fields of RecycleAltChildAdapter.ChildViewHolder to an account row's
 * children, and releases them on unbind. The operate button is fetched as AlphaButton, the divider
 * as a plain View, and the rest as TextView. Once unbind has cleared target, any further unbind
 * throws.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.Utils;

public class RecycleAltChildAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  public RecycleAltChildAdapter.ChildViewHolder target;

  @UiThread
  public RecycleAltChildAdapter$ChildViewHolder_ViewBinding(
      RecycleAltChildAdapter.ChildViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    // Type-checked as AlphaButton, so the view at btn_operate must be that class or a subclass.
    target.mBtnOperate = Utils.findRequiredViewAsType(source, R.id.btn_operate, "field 'mBtnOperate'", AlphaButton.class);
    target.mTvOverTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_overtime_tip, "field 'mTvOverTimeTip'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleAltChildAdapter.ChildViewHolder target = this.target;
    // A released binding cannot be released again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvTotalMoney = null;
    target.mBtnOperate = null;
    target.mTvOverTimeTip = null;
    target.mViewLine = null;
  }
}
