/*
 * Connects the widget fields of a flea-market list row holder to the child views of an inflated
 * row, and later releases them. ButterKnife.bind in the holder's constructor creates this object,
 * which looks up each view id under the row's root and stores the result in the matching public
 * field. unbind clears those fields again. Each instance can be unbound once: unbind drops the
 * target first, so a second call finds it missing and throws.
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

public class FleaMarketListAdapter$AppViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row holder whose fields were filled, until unbind sets it to null. A null value
   * means the bindings are gone.
   */
  public FleaMarketListAdapter.AppViewHolder target;

  @UiThread
  public FleaMarketListAdapter$AppViewHolder_ViewBinding(
      FleaMarketListAdapter.AppViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type. The quoted field name appears in that error, so a layout that lacks one of these ids
    // fails here, when the holder is built.
    target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mLayoutScore = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'mLayoutScore'", LinearLayout.class);
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
    target.mTvAppTypeClass = Utils.findRequiredViewAsType(source, R.id.tv_app_type_class, "field 'mTvAppTypeClass'", TextView.class);
    target.mTvAppFileSize = Utils.findRequiredViewAsType(source, R.id.tv_app_file_size, "field 'mTvAppFileSize'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mBtnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'mBtnBuy'", AlphaButton.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // The divider is kept as a plain View, so only its presence is checked and no cast is needed.
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    target.mTvSuffixTag = Utils.findRequiredViewAsType(source, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FleaMarketListAdapter.AppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails at the check above instead
    // of running twice.
    this.target = null;

    target.mIvAppIcon = null;
    target.mTvScore = null;
    target.mLayoutScore = null;
    target.mTvAppName = null;
    target.mTvAppTypeClass = null;
    target.mTvAppFileSize = null;
    target.mTvDesc = null;
    target.mBtnBuy = null;
    target.mTvPrice = null;
    target.mVLine = null;
    target.mTvSuffixTag = null;
  }
}
