/*
 * Connects an AppViewHolder to three views of a row. The constructor finds each view by id in the
 * source view and assigns it to a holder field, and unbind clears those fields again.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.button.MagicButton;

public class H5GamePlayingListAdapter$AppViewHolder_ViewBinding implements Unbinder {
  public H5GamePlayingListAdapter.AppViewHolder target;

  @UiThread
  public H5GamePlayingListAdapter$AppViewHolder_ViewBinding(
      H5GamePlayingListAdapter.AppViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the layout must contain all three.
    target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    target.mTvStartToPlay = Utils.findRequiredViewAsType(source, R.id.tv_start_to_play, "field 'mTvStartToPlay'", MagicButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5GamePlayingListAdapter.AppViewHolder target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAppIcon = null;
    target.mTvGameName = null;
    target.mTvStartToPlay = null;
  }
}
