/*
 * Binds the trade-history row holder to its item layout and releases it again. The constructor
 * stores the holder, then looks up eighteen views by id and writes each into the matching public
 * field; the label string passed with each lookup names that field. unbind drops the stored holder
 * first and then nulls all eighteen fields it set.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import binding.ViewFinder;

public class TradeHistoryListAdapter$AppViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until the first unbind; unbind uses it as its already-cleared
   * check.
   */
  public TradeHistoryListAdapter.AppViewHolder target;

  @UiThread
  public TradeHistoryListAdapter$AppViewHolder_ViewBinding(TradeHistoryListAdapter.AppViewHolder target,
      View source) {
    this.target = target;

    // Only the banner is looked up as an ImageView and the divider as a plain View. Every other
    // lookup, including all the buttons, is typed as TextView to match the holder's field types.
    target.ivBanner = ViewFinder.findViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = ViewFinder.findViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = ViewFinder.findViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAppName = ViewFinder.findViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.tvClassName = ViewFinder.findViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.mTvState = ViewFinder.findViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mBtnSubmit = ViewFinder.findViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    target.mBtnAlter = ViewFinder.findViewAsType(source, R.id.btn_alter, "field 'mBtnAlter'", TextView.class);
    target.mBtnUseIntro = ViewFinder.findViewAsType(source, R.id.btn_use_intro, "field 'mBtnUseIntro'", TextView.class);
    target.mBtnPointDetail = ViewFinder.findViewAsType(source, R.id.btn_point_detail, "field 'mBtnPointDetail'", TextView.class);
    target.mBtnService = ViewFinder.findViewAsType(source, R.id.btn_service, "field 'mBtnService'", TextView.class);
    target.mBtnCancel = ViewFinder.findViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    target.mBtnDelete = ViewFinder.findViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", TextView.class);
    target.mViewDivider = ViewFinder.findView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mTvCause = ViewFinder.findViewAsType(source, R.id.tv_cause, "field 'mTvCause'", TextView.class);
    target.mBtnPay = ViewFinder.findViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", TextView.class);
    target.mBtnClosePay = ViewFinder.findViewAsType(source, R.id.btn_close_pay, "field 'mBtnClosePay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeHistoryListAdapter.AppViewHolder target = this.target;
    // After the first call the target is null, so unbinding twice throws IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row's views once the binding is
    // no longer needed.
    target.ivBanner = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvAppName = null;
    target.tvClassName = null;
    target.mTvState = null;
    target.mBtnSubmit = null;
    target.mBtnAlter = null;
    target.mBtnUseIntro = null;
    target.mBtnPointDetail = null;
    target.mBtnService = null;
    target.mBtnCancel = null;
    target.mBtnDelete = null;
    target.mViewDivider = null;
    target.mTvCause = null;
    target.mBtnPay = null;
    target.mBtnClosePay = null;
  }
}
