/*
 * Binds the page indicator and the ViewPager of NewGameActivity by view id, and clears both fields
 * in unbind. The one-argument constructor looks the views up from the window's decor view.
 */
package com.brivivia.android.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.WeldaDexViewPagerIndicator;

import butterknife.internal.Utils;

public class NewGameActivity_ViewBinding implements Unbinder {
  public NewGameActivity target;

  @UiThread
  public NewGameActivity_ViewBinding(NewGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }


  @Override
  @CallSuper
  public void unbind() {
    NewGameActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimpleViewPagerIndicator = null;
    target.mViewPager = null;
  }

  @UiThread
  public NewGameActivity_ViewBinding(NewGameActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the view is missing or has another
    // type.
    target.mSimpleViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.simple_view_pager_indicator, "field 'mSimpleViewPagerIndicator'", WeldaDexViewPagerIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }
}
