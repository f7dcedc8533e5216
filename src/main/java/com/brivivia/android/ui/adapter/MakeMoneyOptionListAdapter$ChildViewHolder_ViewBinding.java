/*
 * Fills the public view fields of a MakeMoneyOptionListAdapter.ChildViewHolder from an inflated
 * item view, and clears them again on unbind. The constructor looks up all nine views by id in
 * source and writes them straight into the holder, and unbind nulls the same nine fields.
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

public class MakeMoneyOptionListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  public MakeMoneyOptionListAdapter.ChildViewHolder target;

  @UiThread
  public MakeMoneyOptionListAdapter$ChildViewHolder_ViewBinding(
      MakeMoneyOptionListAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Each lookup passes ViewFinder the id, a label naming the target field and, for typed views,
    // the expected class. The three plain View fields need no class.
    target.mLayoutContent = ViewFinder.findView(source, R.id.layout_content, "field 'mLayoutContent'");
    target.mIvIcon = ViewFinder.findViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mIvRedDot = ViewFinder.findViewAsType(source, R.id.iv_red_dot, "field 'mIvRedDot'", ImageView.class);
    target.mTvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvIntro = ViewFinder.findViewAsType(source, R.id.tv_intro, "field 'mTvIntro'", TextView.class);
    target.mIvArrow = ViewFinder.findViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mTvState = ViewFinder.findViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mViewDivider = ViewFinder.findView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mViewBottomPadding = ViewFinder.findView(source, R.id.view_bottom_padding, "field 'mViewBottomPadding'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyOptionListAdapter.ChildViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields means a second unbind finds null and throws, instead of
    // running twice.
    this.target = null;

    target.mLayoutContent = null;
    target.mIvIcon = null;
    target.mIvRedDot = null;
    target.mTvTitle = null;
    target.mTvIntro = null;
    target.mIvArrow = null;
    target.mTvState = null;
    target.mViewDivider = null;
    target.mViewBottomPadding = null;
  }
}
