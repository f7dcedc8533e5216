/*
 * Connects the four views of a save-money card purchase row to
 * BuySaveMoneyHistoryAdapter.AppViewHolder and disconnects them on unbind. The constructor looks
 * up the time, card name, money and info layout by id, and fails if any is absent or of the wrong
 * type. unbind clears the holder reference first, so a repeat call throws.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class BuySaveMoneyHistoryAdapter$AppViewHolder_ViewBinding implements Unbinder {

  public BuySaveMoneyHistoryAdapter.AppViewHolder target;

  @UiThread
  public BuySaveMoneyHistoryAdapter$AppViewHolder_ViewBinding(BuySaveMoneyHistoryAdapter.AppViewHolder target, View source) {
    this.target = target;

    // Lookups run in declaration order, and the first missing view stops the constructor with
    // IllegalStateException.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCardName = Utils
        .findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mLayoutInfo = Utils
        .findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySaveMoneyHistoryAdapter.AppViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTime = null;
    target.mTvCardName = null;
    target.mTvMoney = null;
    target.mLayoutInfo = null;
  }
}
