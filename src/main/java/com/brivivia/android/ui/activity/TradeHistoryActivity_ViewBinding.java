/*
 * Binds TradeHistoryActivity's indicator and pager by id from a source view, and clears them on
 * unbind. Butter Knife's findRequiredViewAsType throws when a view is missing or has the wrong
 * type.
 */
package com.brivivia.android.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import butterknife.internal.Utils;

public class TradeHistoryActivity_ViewBinding implements Unbinder {
  public TradeHistoryActivity target;

  @UiThread
  public TradeHistoryActivity_ViewBinding(TradeHistoryActivity target) {
    // Without an explicit source, the views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeHistoryActivity_ViewBinding(TradeHistoryActivity target, View source) {
    this.target = target;

    target.mSimpleViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.simple_view_pager_indicator, "field 'mSimpleViewPagerIndicator'", SimpleViewPagerIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeHistoryActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind call fail with the exception above.
    this.target = null;

    target.mSimpleViewPagerIndicator = null;
    target.mViewPager = null;
  }
}
