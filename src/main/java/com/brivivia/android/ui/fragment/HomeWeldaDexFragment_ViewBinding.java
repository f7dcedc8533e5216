/*
 * Attaches HomeWeldaDexFragment's view fields to an inflated layout and routes search-icon clicks
 * to its onClick; unbind reverses both. The constructor must run after the layout exists, since
 * each lookup is required and Butter Knife's Utils throws when an id is missing.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.WeldaDexViewPagerIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeWeldaDexFragment_ViewBinding implements Unbinder {
  public HomeWeldaDexFragment target;

  /**
   * Kept so unbind can detach the click listener after the target field has been nulled.
   */
  public View searchView;

  @UiThread
  public HomeWeldaDexFragment_ViewBinding(final HomeWeldaDexFragment target, View source) {
    this.target = target;

    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClick'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    searchView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its re-enable
    // step, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.simple_view_pager_indicator, "field 'mIndicator'", WeldaDexViewPagerIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ppx_viewpager, "field 'mViewPager'", ViewPager.class);
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWeldaDexFragment target = this.target;
    // A second unbind fails fast. The target reference is dropped first so the binding no longer
    // holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, fragment code that reads these fields gets null.
    target.mLayoutTop = null;
    target.mIvSearch = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.viewStatus = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
