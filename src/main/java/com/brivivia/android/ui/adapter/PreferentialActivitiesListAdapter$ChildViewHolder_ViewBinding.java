/*
 * ButterKnife view binding for PreferentialActivitiesListAdapter.ChildViewHolder: it fills the
 * holder's four view fields from the item view and clears them in unbind.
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

public class PreferentialActivitiesListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  public PreferentialActivitiesListAdapter.ChildViewHolder target;

  @UiThread
  public PreferentialActivitiesListAdapter$ChildViewHolder_ViewBinding(PreferentialActivitiesListAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong view type raises IllegalStateException here, when the holder is
    // created.
    target.mViewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'mViewTopLine'");
    target.mIvDecorate = Utils.findRequiredViewAsType(source, R.id.iv_decorate, "field 'mIvDecorate'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any second unbind throw.
    PreferentialActivitiesListAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTopLine = null;
    target.mIvDecorate = null;
    target.mTvTitle = null;
    target.mIvBanner = null;
  }
}
