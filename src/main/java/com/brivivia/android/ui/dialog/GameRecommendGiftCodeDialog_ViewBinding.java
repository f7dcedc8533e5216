/*
 * Binds GameRecommendGiftCodeDialog's close label and code list by id and checks their types.
 * Unbind clears both fields and throws if called twice.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class GameRecommendGiftCodeDialog_ViewBinding implements Unbinder {
  public GameRecommendGiftCodeDialog target;

  @UiThread
  public GameRecommendGiftCodeDialog_ViewBinding(GameRecommendGiftCodeDialog target) {
    // Uses the dialog's decor view, so its content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameRecommendGiftCodeDialog_ViewBinding(GameRecommendGiftCodeDialog target, View source) {
    this.target = target;

    // Fails if tv_close is missing or is not a TextView.
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
    target.mRvGiftCode = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'mRvGiftCode'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRecommendGiftCodeDialog target = this.target;
    // A cleared target shows unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClose = null;
    target.mRvGiftCode = null;
  }
}
