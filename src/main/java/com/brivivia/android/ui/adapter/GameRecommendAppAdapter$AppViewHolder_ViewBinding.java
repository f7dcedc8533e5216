/*
 * Looks up the icon, name and score views of a recommended-app row and stores them in the holder.
 * unbind clears those references.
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

public class GameRecommendAppAdapter$AppViewHolder_ViewBinding implements Unbinder {
  public GameRecommendAppAdapter.AppViewHolder target;

  @UiThread
  public GameRecommendAppAdapter$AppViewHolder_ViewBinding(
      GameRecommendAppAdapter.AppViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks the id or the view is not the
    // expected type.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRecommendAppAdapter.AppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvScore = null;
  }
}
