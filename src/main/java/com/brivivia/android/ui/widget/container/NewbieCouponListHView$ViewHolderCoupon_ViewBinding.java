/*
 * Binds the three text views of a coupon row to the matching fields of a
 * NewbieCouponListHView.ViewHolderCoupon, and nulls them again on unbind. The constructor fills
 * the fields from the row view. unbind may run only once, because it clears the stored target
 * first.
 */
package com.brivivia.android.ui.widget.container;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class NewbieCouponListHView$ViewHolderCoupon_ViewBinding implements Unbinder {
  public NewbieCouponListHView.ViewHolderCoupon target;

  @UiThread
  public NewbieCouponListHView$ViewHolderCoupon_ViewBinding(
      NewbieCouponListHView.ViewHolderCoupon target, View source) {
    this.target = target;

    target.mPpxTvCoin = Utils.findRequiredViewAsType(source, R.id.ppx_tv_coin, "field 'mPpxTvCoin'", TextView.class);
    target.mPpxTvValue = Utils.findRequiredViewAsType(source, R.id.ppx_tv_value, "field 'mPpxTvValue'", TextView.class);
    target.mPpxTvLimit = Utils.findRequiredViewAsType(source, R.id.ppx_tv_limit, "field 'mPpxTvLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewbieCouponListHView.ViewHolderCoupon target = this.target;
    // A second unbind finds the target already null and throws instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPpxTvCoin = null;
    target.mPpxTvValue = null;
    target.mPpxTvLimit = null;
  }
}
