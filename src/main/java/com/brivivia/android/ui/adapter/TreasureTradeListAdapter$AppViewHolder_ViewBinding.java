/*
 * Connects the five row views of TreasureTradeListAdapter.AppViewHolder to its fields by resource
 * id, and releases them later. The constructor runs from ButterKnife.bind in the holder and fails
 * on any id that is missing from the row or whose view has the wrong type. unbind nulls the holder
 * reference first and then each field, and a second call throws IllegalStateException.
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

public class TreasureTradeListAdapter$AppViewHolder_ViewBinding implements Unbinder {
  public TreasureTradeListAdapter.AppViewHolder target;

  @UiThread
  public TreasureTradeListAdapter$AppViewHolder_ViewBinding(TreasureTradeListAdapter.AppViewHolder target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'mTvBuyNum'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureTradeListAdapter.AppViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvBuyNum = null;
    target.mTvDay = null;
    target.mTvTime = null;
  }
}
