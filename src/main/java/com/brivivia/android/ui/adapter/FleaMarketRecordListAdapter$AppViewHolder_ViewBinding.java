/*
 * Connects the seven widget fields of a trade-record row to their views by id, and nulls them
 * again on unbind. The cancel and pay controls are looked up as TextView. A missing id or wrong
 * type throws while binding, naming the field. A second unbind throws because the target is nulled
 * first.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class FleaMarketRecordListAdapter$AppViewHolder_ViewBinding implements Unbinder {
  public FleaMarketRecordListAdapter.AppViewHolder target;

  @UiThread
  public FleaMarketRecordListAdapter$AppViewHolder_ViewBinding(
      FleaMarketRecordListAdapter.AppViewHolder target, View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'mTvServerName'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    // Both controls only need setText, visibility and click listeners, so the TextView type is
    // enough for them.
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FleaMarketRecordListAdapter.AppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind throws instead of running again.
    this.target = null;

    target.mTvTime = null;
    target.mTvTitle = null;
    target.mTvServerName = null;
    target.mTvMoney = null;
    target.mTvState = null;
    target.mBtnCancel = null;
    target.mBtnPay = null;
  }
}
