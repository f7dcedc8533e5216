/*
 * Binds the nine child views of a ChuanQi server row to ChuanQiGameServerListAdapter.ViewHolder
 * and releases them on unbind: the name, two tags, description, time, two tabs, the play button
 * and the suffix label. The constructor stores the holder and resolves each id to its expected
 * class. unbind nulls the holder reference before the views, so only the first call succeeds.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class ChuanQiGameServerListAdapter$ViewHolder_ViewBinding implements Unbinder {

  public ChuanQiGameServerListAdapter.ViewHolder target;

  @UiThread
  public ChuanQiGameServerListAdapter$ViewHolder_ViewBinding(
      ChuanQiGameServerListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvGameName = Utils
        .findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    // Paired views such as tag1/tag2 and tab1/tab2 are looked up separately, so both must exist in
    // the layout or binding stops here.
    target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'mTvTag1'", TextView.class);
    target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'mTvTag2'", TextView.class);
    target.mTvGameDesc = Utils
        .findRequiredViewAsType(source, R.id.tv_game_desc, "field 'mTvGameDesc'", TextView.class);
    target.mTvGameTime = Utils
        .findRequiredViewAsType(source, R.id.tv_game_time, "field 'mTvGameTime'", TextView.class);
    target.mTvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'mTvTab1'", TextView.class);
    target.mTvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'mTvTab2'", TextView.class);
    // The view is resolved as a Button, so the layout view with this id must be a Button or a
    // subclass of it.
    target.mBtnGoPlay = Utils
        .findRequiredViewAsType(source, R.id.btn_go_play, "field 'mBtnGoPlay'", Button.class);
    target.mTvSuffixTag = Utils
        .findRequiredViewAsType(source, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuanQiGameServerListAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvGameName = null;
    target.mTvTag1 = null;
    target.mTvTag2 = null;
    target.mTvGameDesc = null;
    target.mTvGameTime = null;
    target.mTvTab1 = null;
    target.mTvTab2 = null;
    target.mBtnGoPlay = null;
    target.mTvSuffixTag = null;
  }
}
