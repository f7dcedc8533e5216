/*
 * Extends the common app-row binding to also bind the divider, title and tag icon of a server-list
 * row. The constructor runs the parent binding first and then looks up the three extra views.
 * unbind clears them and then hands over to the parent's unbind.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brivivia.android.R;

public class GameServerListAdapter$ViewHolder_ViewBinding extends AppListCommonPartAdapter$CommonViewHolder_ViewBinding {
  public GameServerListAdapter.ViewHolder target;

  @UiThread
  public GameServerListAdapter$ViewHolder_ViewBinding(GameServerListAdapter.ViewHolder target,
      View source) {
    // Binds the shared fields through the parent class before the row-specific ones.
    super(target, source);

    this.target = target;

    target.mViewDividerTop = Utils.findRequiredView(source, R.id.view_divider_top, "field 'mViewDividerTop'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvGameTag = Utils.findRequiredViewAsType(source, R.id.iv_game_tag, "field 'mIvGameTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameServerListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only this class's target is cleared here; super.unbind clears the parent's own reference
    // afterwards.
    this.target = null;

    target.mViewDividerTop = null;
    target.mTvTitle = null;
    target.mIvGameTag = null;

    // Called last, so the parent's fields are released after the ones declared here.
    super.unbind();
  }
}
