/*
 * Connects a reward-task row holder to its four views and later detaches them. The constructor
 * looks up each view by id in the source view and stores it in the holder's public fields; unbind
 * nulls those fields and the stored target, so it must come after construction and can run only
 * once.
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

public class UserReturnTaskRewardsListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  public UserReturnTaskRewardsListAdapter.ChildViewHolder target;

  @UiThread
  public UserReturnTaskRewardsListAdapter$ChildViewHolder_ViewBinding(
      UserReturnTaskRewardsListAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the row layout must
    // hold all four ids with these classes.
    target.mTvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'mTvOperate'", AlphaButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReturnTaskRewardsListAdapter.ChildViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOperate = null;
    target.mTvTitle = null;
    target.mTvProgress = null;
    target.mTvDesc = null;
  }
}
