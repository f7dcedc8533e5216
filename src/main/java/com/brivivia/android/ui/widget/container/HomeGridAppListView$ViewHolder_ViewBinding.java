/*
 * Looks up the four views of a grid-list row by id, stores them in the holder's public fields, and
 * nulls them again on unbind. The constructor has to run before anything reads the holder's
 * fields, and each instance can be unbound only once.
 */
package com.brivivia.android.ui.widget.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class HomeGridAppListView$ViewHolder_ViewBinding implements Unbinder {
  public HomeGridAppListView.ViewHolder target;

  @UiThread
  public HomeGridAppListView$ViewHolder_ViewBinding(HomeGridAppListView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view found is not of the
    // requested class. The quoted field name identifies the field in that error.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvWelfareTips = Utils.findRequiredViewAsType(source, R.id.tv_welfare_tips, "field 'mTvWelfareTips'", TextView.class);
    target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGridAppListView.ViewHolder target = this.target;
    // A second unbind throws here rather than silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvWelfareTips = null;
    target.mTvGameName = null;
    target.mTvInfo = null;
  }
}
