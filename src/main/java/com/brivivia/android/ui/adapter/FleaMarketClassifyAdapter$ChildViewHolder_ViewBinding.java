/*
 * Finds the single classify-name TextView for a FleaMarketClassifyAdapter.ChildViewHolder in its
 * row, and clears it again on unbind.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import binding.ViewFinder;

public class FleaMarketClassifyAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. It is null after unbind.
   */
  public FleaMarketClassifyAdapter.ChildViewHolder target;

  @UiThread
  public FleaMarketClassifyAdapter$ChildViewHolder_ViewBinding(FleaMarketClassifyAdapter.ChildViewHolder target,
      View source) {
    // The holder is stored before the lookup, so unbind can reach it.
    this.target = target;

    target.mTvClassifyName = ViewFinder.findView(source, R.id.tv_classify_name, "field 'mTvClassifyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FleaMarketClassifyAdapter.ChildViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClassifyName = null;
  }
}
