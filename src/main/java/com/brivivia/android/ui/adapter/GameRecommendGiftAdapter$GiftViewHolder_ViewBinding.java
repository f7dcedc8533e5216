/*
 * Connects a gift row's name and description TextViews to the holder's fields, and removes those
 * references on unbind.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class GameRecommendGiftAdapter$GiftViewHolder_ViewBinding implements Unbinder {
  public GameRecommendGiftAdapter.GiftViewHolder target;

  @UiThread
  public GameRecommendGiftAdapter$GiftViewHolder_ViewBinding(
      GameRecommendGiftAdapter.GiftViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if tv_name or tv_desc is missing or is not a TextView.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRecommendGiftAdapter.GiftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the null check.
    this.target = null;

    target.mTvName = null;
    target.mTvDesc = null;
  }
}
