/*
 * Binds the icon, selection tip, check box and name views of a grid cell to the fields of a
 * NewbieWelfareGridAppListView.ViewHolder, and nulls them on unbind. The constructor must run
 * first to fill the fields. unbind clears the stored target before touching the holder, so only
 * the first call succeeds.
 */
package com.brivivia.android.ui.widget.container;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class NewbieWelfareGridAppListView$ViewHolder_ViewBinding implements Unbinder {
  public NewbieWelfareGridAppListView.ViewHolder target;

  @UiThread
  public NewbieWelfareGridAppListView$ViewHolder_ViewBinding(
      NewbieWelfareGridAppListView.ViewHolder target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvSelectTips = Utils.findRequiredViewAsType(source, R.id.tv_select_tips, "field 'mTvSelectTips'", TextView.class);
    target.mCbChoose = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'mCbChoose'", CheckBox.class);
    target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewbieWelfareGridAppListView.ViewHolder target = this.target;
    // A repeated unbind sees the cleared target and throws, rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvSelectTips = null;
    target.mCbChoose = null;
    target.mTvGameName = null;
  }
}
