/*
 * Binds the level and pay-money text views of a VIP row holder and clears them again; the
 * constructor fails if either id is missing or not a TextView, and unbind nulls the target and
 * both fields, throwing on a second call.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class VipAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  public VipAdapter.ChildViewHolder target;

  @UiThread
  public VipAdapter$ChildViewHolder_ViewBinding(VipAdapter.ChildViewHolder target, View source) {
    this.target = target;

    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLevel = null;
    target.mTvPayMoney = null;
  }
}
