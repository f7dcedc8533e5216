/*
 * Fills the six public view fields of a MakeMoneyTaskListAdapter.ChildViewHolder from an inflated
 * row view by looking up each id in source, and nulls them again in unbind.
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

public class MakeMoneyTaskListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  public MakeMoneyTaskListAdapter.ChildViewHolder target;

  @UiThread
  public MakeMoneyTaskListAdapter$ChildViewHolder_ViewBinding(
      MakeMoneyTaskListAdapter.ChildViewHolder target, View source) {
    this.target = target;

    target.mIvIcon = ViewFinder.findViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvOperate = ViewFinder.findViewAsType(source, R.id.tv_operate, "field 'mTvOperate'", TextView.class);
    target.mTvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = ViewFinder.findViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    // mViewDivider is looked up as a plain View, so no class is passed. The other five are checked
    // against ImageView or TextView.
    target.mViewDivider = ViewFinder.findView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mTvIntegrals = ViewFinder.findViewAsType(source, R.id.tv_integrals, "field 'mTvIntegrals'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyTaskListAdapter.ChildViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first, so a second call to unbind throws IllegalStateException rather than
    // nulling the fields twice.
    this.target = null;

    target.mIvIcon = null;
    target.mTvOperate = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mViewDivider = null;
    target.mTvIntegrals = null;
  }
}
