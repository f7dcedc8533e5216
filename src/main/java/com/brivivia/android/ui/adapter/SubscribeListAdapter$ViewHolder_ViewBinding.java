/*
 * Binds and releases the two views the subscribe-list row holder adds on top of the common row
 * holder. The constructor lets the parent binding fill the inherited fields first, then looks up
 * the divider and title by id, and unbind clears these two fields before handing off to the
 * parent.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.brivivia.android.R;

import binding.ViewFinder;

public class SubscribeListAdapter$ViewHolder_ViewBinding extends AppListCommonPartAdapter$CommonViewHolder_ViewBinding {
  public SubscribeListAdapter.ViewHolder target6;

  @UiThread
  public SubscribeListAdapter$ViewHolder_ViewBinding(SubscribeListAdapter.ViewHolder target,
      View source) {
    super(target, source);
    this.target6 = target;

    target.mViewDividerTop = ViewFinder.findView(source, R.id.view_divider_top, "field 'mViewDividerTop'");
    target.mTvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscribeListAdapter.ViewHolder target = this.target6;
    // target6 is null after the first call, so a second unbind throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target6 = null;

    target.mViewDividerTop = null;
    target.mTvTitle = null;
    super.unbind();
  }
}
