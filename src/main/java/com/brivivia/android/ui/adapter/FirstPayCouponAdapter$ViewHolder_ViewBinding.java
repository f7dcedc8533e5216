/*
 * Finds the seven views of a FirstPayCouponAdapter.ViewHolder by id in a coupon row and assigns
 * them to the holder's fields. unbind then nulls the same fields.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import binding.ViewFinder;

public class FirstPayCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. It is null once unbind has run.
   */
  public FirstPayCouponAdapter.ViewHolder target;

  @UiThread
  public FirstPayCouponAdapter$ViewHolder_ViewBinding(FirstPayCouponAdapter.ViewHolder target,
      View source) {
    // The holder is stored before the lookups, so unbind can reach it later.
    this.target = target;

    target.mIvIcon = ViewFinder.findView(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    // The alpha_button view must be an AlphaButton, the button the adapter later tags with the
    // coupon.
    target.mAlphaButton = ViewFinder.findView(source, R.id.alpha_button, "field 'mAlphaButton'", AlphaButton.class);
    target.mTvValue = ViewFinder.findView(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvLimit = ViewFinder.findView(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
    target.mLayoutRight = ViewFinder.findView(source, R.id.layout_right, "field 'mLayoutRight'", RelativeLayout.class);
    target.mTvAppName = ViewFinder.findView(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
    target.mTvClass = ViewFinder.findView(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstPayCouponAdapter.ViewHolder target = this.target;
    // Releasing twice throws IllegalStateException, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mAlphaButton = null;
    target.mTvValue = null;
    target.mTvLimit = null;
    target.mLayoutRight = null;
    target.mTvAppName = null;
    target.mTvClass = null;
  }
}
