/*
 * Binds the four child views of a row in the horizontal game strip to the fields of
 * CollectStrategyMyGameHView.ViewHolder, and clears them again on unbind. The constructor looks up
 * each id under the row view and casts it to the field's type. unbind drops the target before
 * clearing the fields.
 */
package com.brivivia.android.ui.widget.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.Utils;

public class CollectStrategyMyGameHView$ViewHolder_ViewBinding implements Unbinder {
  public CollectStrategyMyGameHView.ViewHolder target;

  @UiThread
  public CollectStrategyMyGameHView$ViewHolder_ViewBinding(CollectStrategyMyGameHView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once, with the quoted field name, if the id is missing or the view has
    // another class. So the row layout must define all four ids.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvWelfareTips = Utils.findRequiredViewAsType(source, R.id.tv_welfare_tips, "field 'mTvWelfareTips'", TextView.class);
    target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    target.mBtnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'mBtnGo'", AlphaButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectStrategyMyGameHView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, unbind works only once. A second call finds null and throws
    // instead of clearing the fields again.
    this.target = null;

    target.mIvIcon = null;
    target.mTvWelfareTips = null;
    target.mTvGameName = null;
    target.mBtnGo = null;
  }
}
