/*
 * Binds the five view fields of RechargeRankingsListAdapter.ChildViewHolder to children of a
 * ranking row, and clears them on unbind. Four lookups check the view's type. mLayoutVipGrade is
 * fetched with findRequiredView as a plain View, matching its declared type in the holder. unbind
 * nulls target first, so any later call throws.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class RechargeRankingsListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Row holder being filled; it is null once unbind has run.
   */
  public RechargeRankingsListAdapter.ChildViewHolder target;

  @UiThread
  public RechargeRankingsListAdapter$ChildViewHolder_ViewBinding(
      RechargeRankingsListAdapter.ChildViewHolder target, View source) {
    this.target = target;

    target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvRechargeSum = Utils.findRequiredViewAsType(source, R.id.tv_recharge_sum, "field 'mTvRechargeSum'", TextView.class);
    target.mLayoutVipGrade = Utils.findRequiredView(source, R.id.layout_vip_grade, "field 'mLayoutVipGrade'");
    target.mIvVipGrade = Utils.findRequiredViewAsType(source, R.id.iv_vip_grade, "field 'mIvVipGrade'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRankingsListAdapter.ChildViewHolder target = this.target;
    // Guards against a repeated unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRanking = null;
    target.mTvUsername = null;
    target.mTvRechargeSum = null;
    target.mLayoutVipGrade = null;
    target.mIvVipGrade = null;
  }
}
