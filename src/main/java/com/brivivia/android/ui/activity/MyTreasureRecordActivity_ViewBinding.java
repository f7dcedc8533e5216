/*
 * Fills MyTreasureRecordActivity's indicator and ViewPager fields from the view tree and empties
 * them when unbound.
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

public class MyTreasureRecordActivity_ViewBinding implements Unbinder {
  public MyTreasureRecordActivity target;

  @UiThread
  public MyTreasureRecordActivity_ViewBinding(MyTreasureRecordActivity target) {
    // The single-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTreasureRecordActivity_ViewBinding(MyTreasureRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the requested class; the
    // quoted field name goes into that error message.
    target.mSimpleViewPagerIndicator =
        Utils.findRequiredViewAsType(source, R.id.simple_view_pager_indicator, "field 'mSimpleViewPagerIndicator'", SimpleViewPagerIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTreasureRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mSimpleViewPagerIndicator = null;
    target.mViewPager = null;
  }
}
