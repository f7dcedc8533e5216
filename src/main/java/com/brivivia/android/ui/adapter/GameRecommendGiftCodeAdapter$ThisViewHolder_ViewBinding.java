/*
 * Binds the content TextView and copy Button of a gift-code row to the holder's fields, and clears
 * them on unbind.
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

public class GameRecommendGiftCodeAdapter$ThisViewHolder_ViewBinding implements Unbinder {
  public GameRecommendGiftCodeAdapter.ThisViewHolder target;

  @UiThread
  public GameRecommendGiftCodeAdapter$ThisViewHolder_ViewBinding(
      GameRecommendGiftCodeAdapter.ThisViewHolder target, View source) {
    this.target = target;

    // If btn_copy is absent or not a Button, the lookup throws with the field name in the message.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mBtnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'mBtnCopy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRecommendGiftCodeAdapter.ThisViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind throws instead of clearing the fields a second
    // time.
    this.target = null;

    target.mTvContent = null;
    target.mBtnCopy = null;
  }
}
