/*
 * Connects each view field of a gift row holder to the matching view inside its inflated item
 * layout, and later releases those references. The constructor looks up every view by its resource
 * id. unbind detaches the holder and clears the same fields, and it can run only once per binding.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.Utils;

public class GameDetailGiftListAdapter$AppViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public GameDetailGiftListAdapter.AppViewHolder target;

  @UiThread
  public GameDetailGiftListAdapter$AppViewHolder_ViewBinding(
      GameDetailGiftListAdapter.AppViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the layout
    // or the view has another type. A layout edit that drops one of these ids therefore breaks row
    // creation.
    target.mBtnGet = Utils.findRequiredViewAsType(source, R.id.btn_get, "field 'mBtnGet'", AlphaButton.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRemain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'mTvRemain'", TextView.class);
    target.mLayoutRemain = Utils.findRequiredViewAsType(source, R.id.layout_remain, "field 'mLayoutRemain'", LinearLayout.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mLayoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'mLayoutCode'", LinearLayout.class);
    target.mGiftContent = Utils.findRequiredViewAsType(source, R.id.gift_content, "field 'mGiftContent'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailGiftListAdapter.AppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails the check above instead
    // of clearing twice.
    this.target = null;

    target.mBtnGet = null;
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvRemain = null;
    target.mLayoutRemain = null;
    target.mTvCode = null;
    target.mLayoutCode = null;
    target.mGiftContent = null;
    target.mViewLine = null;
  }
}
