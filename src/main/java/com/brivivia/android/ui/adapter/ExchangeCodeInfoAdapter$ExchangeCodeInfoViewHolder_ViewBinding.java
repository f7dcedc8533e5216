/*
 * Binds the name text and icon of an ExchangeCodeInfoViewHolder to views found by id in the row.
 * unbind clears both fields again.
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

public class ExchangeCodeInfoAdapter$ExchangeCodeInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. It is null after unbind.
   */
  public ExchangeCodeInfoAdapter.ExchangeCodeInfoViewHolder target;

  @UiThread
  public ExchangeCodeInfoAdapter$ExchangeCodeInfoViewHolder_ViewBinding(ExchangeCodeInfoAdapter.ExchangeCodeInfoViewHolder target,
      View source) {
    // The holder is stored first, so unbind can reach it later.
    this.target = target;

    target.mTvName = ViewFinder.findView(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvIcon = ViewFinder.findView(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeCodeInfoAdapter.ExchangeCodeInfoViewHolder target = this.target;
    // A second unbind throws IllegalStateException, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvIcon = null;
  }
}
