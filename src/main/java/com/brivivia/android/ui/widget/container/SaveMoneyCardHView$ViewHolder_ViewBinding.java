/*
 * Binds the day, money, tag and saving text views, the content layout and the card view of a
 * save-money card item to a SaveMoneyCardHView.ViewHolder, and nulls all six on unbind. The
 * constructor fills the fields and must run before unbind. unbind clears the stored target first,
 * so the holder's fields are released at most once.
 */
package com.brivivia.android.ui.widget.container;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class SaveMoneyCardHView$ViewHolder_ViewBinding implements Unbinder {
  public SaveMoneyCardHView.ViewHolder target;

  @UiThread
  public SaveMoneyCardHView$ViewHolder_ViewBinding(
      SaveMoneyCardHView.ViewHolder target, View source) {
    this.target = target;

    target.mTvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'mTvDayNum'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTopTag = Utils.findRequiredViewAsType(source, R.id.tv_top_tag, "field 'mTvTopTag'", TextView.class);
    target.mTvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'mTvSaveMoney'", TextView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mViewCard = Utils.findRequiredViewAsType(source, R.id.view_card, "field 'mViewCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveMoneyCardHView.ViewHolder target = this.target;
    // A second unbind finds no target and throws IllegalStateException, so the holder is never
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDayNum = null;
    target.mTvMoney = null;
    target.mTvTopTag = null;
    target.mTvSaveMoney = null;
    target.mLayoutContent = null;
    target.mViewCard = null;
  }
}
