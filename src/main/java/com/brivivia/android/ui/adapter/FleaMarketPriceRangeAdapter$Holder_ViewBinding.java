/*
 * Binds the price-range row's single label field to its view and clears it again on unbind. A
 * second unbind throws because the target is already gone.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class FleaMarketPriceRangeAdapter$Holder_ViewBinding implements Unbinder {
  public FleaMarketPriceRangeAdapter.Holder target;

  @UiThread
  public FleaMarketPriceRangeAdapter$Holder_ViewBinding(
      FleaMarketPriceRangeAdapter.Holder target, View source) {
    this.target = target;

    // Throws, naming mTvPriceName, if the row layout lacks tv_price_name or it is not a TextView.
    target.mTvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'mTvPriceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FleaMarketPriceRangeAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind hits the check above.
    this.target = null;

    target.mTvPriceName = null;
  }
}
