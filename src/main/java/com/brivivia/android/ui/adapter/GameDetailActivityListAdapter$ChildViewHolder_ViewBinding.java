/*
 * Binds the label, title and divider fields of a game-detail activity row to their views, and
 * clears them on unbind. A missing id or a view of the wrong type throws while binding, naming the
 * field. unbind throws on a second call because the target is nulled first.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class GameDetailActivityListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  public GameDetailActivityListAdapter.ChildViewHolder target;

  @UiThread
  public GameDetailActivityListAdapter$ChildViewHolder_ViewBinding(
      GameDetailActivityListAdapter.ChildViewHolder target, View source) {
    this.target = target;

    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The divider is kept as a plain View, so no type check is made.
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailActivityListAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLabel = null;
    target.mTvTitle = null;
    target.mViewDivider = null;
  }
}
