/*
 * Resolves the eight views of a new-game card by id into the holder's fields: card container,
 * icon, coupon hint, name, category, time, MagicButton and booking count. Unbind nulls all eight
 * fields. Unbind works once, and a second call throws IllegalStateException.
 */
package com.brivivia.android.ui.widget.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.button.MagicButton;

import butterknife.internal.Utils;

public class HomeNewGameHView$ViewHolder_ViewBinding implements Unbinder {
  public HomeNewGameHView.ViewHolder target;

  @UiThread
  public HomeNewGameHView$ViewHolder_ViewBinding(HomeNewGameHView.ViewHolder target,
      View source) {
    this.target = target;

    // The adapter casts this card's layout params to LinearLayout.LayoutParams. The card must
    // therefore sit directly inside a LinearLayout in the item layout, or binding throws
    // ClassCastException.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.view_card, "field 'mCardView'", CardView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvWelfareTips = Utils.findRequiredViewAsType(source, R.id.tv_welfare_tips, "field 'mTvWelfareTips'", TextView.class);
    target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The lookup throws if btn_magic is missing or is not a MagicButton.
    target.mBtnMagic = Utils.findRequiredViewAsType(source, R.id.btn_magic, "field 'mBtnMagic'", MagicButton.class);
    target.mTvBookCount = Utils.findRequiredViewAsType(source, R.id.tv_book_count, "field 'mTvBookCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewGameHView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.mIvIcon = null;
    target.mTvWelfareTips = null;
    target.mTvGameName = null;
    target.mTvClass = null;
    target.mTvTime = null;
    target.mBtnMagic = null;
    target.mTvBookCount = null;
  }
}
