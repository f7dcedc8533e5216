/*
 * Connects the icon, welfare tip, game name and root layout of a related-game cell to the holder's
 * fields and clears them on unbind. The root is looked up as a RelativeLayout, the type the
 * adapter tags and listens on. unbind can run once per binding.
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

import butterknife.internal.Utils;

public class GameDetailRelativeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameDetailRelativeListAdapter.ViewHolder target;

  @UiThread
  public GameDetailRelativeListAdapter$ViewHolder_ViewBinding(
      GameDetailRelativeListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvWelfareTips = Utils.findRequiredViewAsType(source, R.id.tv_welfare_tips, "field 'mTvWelfareTips'", TextView.class);
    target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    // If the layout's root element is not of this type, the lookup throws when the row is created.
    target.mLlRootview = Utils.findRequiredViewAsType(source, R.id.ll_rootview, "field 'mLlRootview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailRelativeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled first, so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.mIvIcon = null;
    target.mTvWelfareTips = null;
    target.mTvGameName = null;
    target.mLlRootview = null;
  }
}
