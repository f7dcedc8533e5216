/*
 * Fills the eleven public view fields of a MarketListAdapter.AppViewHolder from an inflated goods
 * row and clears them in unbind. The constructor resolves each id in source through ViewFinder.
 * unbind nulls the same fields, so the holder stops referring to the row's views.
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

public class MarketListAdapter$AppViewHolder_ViewBinding implements Unbinder {
  public MarketListAdapter.AppViewHolder target;

  @UiThread
  public MarketListAdapter$AppViewHolder_ViewBinding(MarketListAdapter.AppViewHolder target,
      View source) {
    this.target = target;

    target.mIvAppIcon = ViewFinder.findViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    target.mTvAppName = ViewFinder.findViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
    target.mTvPriceOld = ViewFinder.findViewAsType(source, R.id.tv_price_old, "field 'mTvPriceOld'", TextView.class);
    target.mTvMoney = ViewFinder.findViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mIvBanner = ViewFinder.findViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    target.mTvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // mLayoutPlatforms is the only field fetched as a plain View; the other ten are fetched with
    // ImageView or TextView as the expected class.
    target.mLayoutPlatforms = ViewFinder.findView(source, R.id.layout_platforms, "field 'mLayoutPlatforms'");
    target.mIvAndroid = ViewFinder.findViewAsType(source, R.id.iv_android, "field 'mIvAndroid'", ImageView.class);
    target.mIvIos = ViewFinder.findViewAsType(source, R.id.iv_ios, "field 'mIvIos'", ImageView.class);
    target.mTvTime = ViewFinder.findViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvSuffixTag = ViewFinder.findViewAsType(source, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketListAdapter.AppViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the fields makes a repeated unbind throw IllegalStateException.
    this.target = null;

    // Every field assigned in the constructor is reset here, and their order does not matter.
    target.mIvAppIcon = null;
    target.mTvAppName = null;
    target.mTvPriceOld = null;
    target.mTvMoney = null;
    target.mIvBanner = null;
    target.mTvTitle = null;
    target.mLayoutPlatforms = null;
    target.mIvAndroid = null;
    target.mIvIos = null;
    target.mTvTime = null;
    target.mTvSuffixTag = null;
  }
}
