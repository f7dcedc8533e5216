/*
 * Fills the icon and title fields of a MineEntrancesAdapter.ChildViewHolder from an inflated row
 * by id lookup through ViewFinder, and nulls both in unbind.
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

public class MineEntrancesAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  public MineEntrancesAdapter.ChildViewHolder target;

  @UiThread
  public MineEntrancesAdapter$ChildViewHolder_ViewBinding(
      MineEntrancesAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Both views are fetched with their expected class: ImageView for the icon and TextView for
    // the title.
    target.mIvIcon = ViewFinder.findViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineEntrancesAdapter.ChildViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a second unbind finds null and throws
    // IllegalStateException.
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
  }
}
